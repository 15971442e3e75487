/*
 * SQLite helper for one database with two tables. requests is an ordered log of unsent requests
 * stored by path and params; pending_offers holds one row per package with the time it was added.
 * Requests go in through saveRequest and come out all at once through getSavedRequests, which
 * empties the table; pending offers are added, listed and removed one at a time.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the requests that could not be sent and the offers that wait for their app to be
 * installed.
 */
public class OfferStorage extends SQLiteOpenHelper {

    private static final String DATABASE = "offers_sdk.db";
    private static final String REQUESTS = "requests";
    private static final String PENDING_OFFERS = "pending_offers";

    public OfferStorage(Context context) {
        // Schema version 1; onCreate makes both tables the first time the database is opened.
        super(context, DATABASE, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + REQUESTS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT NOT NULL, params TEXT)");
        db.execSQL("CREATE TABLE " + PENDING_OFFERS + " (package_name TEXT PRIMARY KEY, timestamp INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static void saveRequest(SQLiteDatabase database, String path, String params) {
        ContentValues values = new ContentValues();
        values.put("path", path);
        values.put("params", params);
        database.insert(REQUESTS, null, values);
    }

    /**
     * Hands back the saved requests and forgets them.
     */
    public synchronized List<OfferRequest> getSavedRequests() {
        List<OfferRequest> requests = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        // Ordered by id, which AUTOINCREMENT keeps rising, so requests come back in the order they
        // were saved.
        try (Cursor cursor = db.query(REQUESTS, new String[]{"path", "params"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                for (OfferType type : OfferType.values()) {
                    // A row whose path matches no OfferType is skipped here but is still removed
                    // by the delete below.
                    if (type.getPath().equals(cursor.getString(0))) {
                        requests.add(new OfferRequest(type, cursor.getString(1)));
                    }
                }
            }
        }
        db.delete(REQUESTS, null, null);
        return requests;
    }

    public void addPendingOffer(PendingOffer offer) {
        ContentValues values = new ContentValues();
        values.put("package_name", offer.getPackageName());
        values.put("timestamp", offer.getTimestamp());
        // package_name is the primary key and conflicts replace, so a second add for the same
        // package keeps one row with the newer timestamp.
        getWritableDatabase().insertWithOnConflict(PENDING_OFFERS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<PendingOffer> getPendingOffers() {
        List<PendingOffer> offers = new ArrayList<>();
        // No order is given, so rows come back in whatever order SQLite returns them.
        try (Cursor cursor = getReadableDatabase().query(PENDING_OFFERS, new String[]{"package_name", "timestamp"},
                null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                offers.add(new PendingOffer(cursor.getString(0), cursor.getLong(1)));
            }
        }
        return offers;
    }

    public void removePendingOffer(PendingOffer offer) {
        getWritableDatabase().delete(PENDING_OFFERS, "package_name = ?", new String[]{offer.getPackageName()});
    }
}
