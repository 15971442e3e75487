/*
 * Holds one call to the offers server: an offer type, which picks the URL path and the fields
 * sent, and a form-encoded body that is either given ready-made or built from a key/value map by
 * RequestParamsBuilder. send posts that body to the configured base URL plus the type's path and
 * reports whether the server accepted it. persist writes the path and body to OfferStorage so the
 * call can be sent again later. Both methods build the body from the map the first time they need
 * it and keep it, so later calls reuse the same text.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.trilito.offers.android.OffersManager;
import com.trilito.offers.android.logging.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class OfferRequest {

    /**
     * Decides both the path appended to the base URL and which fields RequestParamsBuilder puts in
     * the body.
     */
    private OfferType type;

    /**
     * Null until a body is given or built; once set it is never rebuilt from the map.
     */
    private String params;

    /**
     * Set only by the map constructor; each value is URL-encoded when the body is built, but the
     * keys are not.
     */
    private Map<String, String> paramMap;


    public OfferRequest(OfferType type, String params) {
        this.type = type;
        this.params = params;
    }

    public OfferRequest(OfferType type, Map<String, String> paramMap) {
        this.type = type;
        this.paramMap = paramMap;
    }

    public void persist(SQLiteDatabase database) {
        // A request that failed offline has no body yet. It is built now, so that the map's
        // values, such as a COMPLETE request's package_name, are kept for the next send.
        if (params == null) {
            params = RequestParamsBuilder.buildParams(type, paramMap, OfferSdk.appContext.get());
        }
        OfferStorage.saveRequest(database, type.getPath(), params);
    }

    /**
     * Returns false without building the body when the device is offline, so params can still be
     * null afterwards.
     */
    public boolean send(Context context) {
        if (!InstalledPackages.isOnline(context)) {
            Logger.log("BaseRequestModel", "Offline");
            return false;
        }

        if (params == null) {
            params = RequestParamsBuilder.buildParams(type, paramMap, context);
        }
        HttpURLConnection urlConnection = null;
        // Becomes true only for a 200 or 400 answer; any exception before that leaves it false.
        Boolean success = false;
        int responseCode = -1;
        final StringBuilder response = new StringBuilder();
        String message = null;

        Logger.log("BaseRequestModel", "request: " + OffersManager.getConfiguration().getBaseUrl() + type.getPath() + ", Params: " + params);

        try {
            final URL url = new URL(OffersManager.getConfiguration().getBaseUrl() + type.getPath());
            urlConnection = (HttpURLConnection) url.openConnection();
            // The read timeout is 10 s and the connect timeout is 15 s; either one expiring is
            // caught below and gives false.
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(15000);
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);

            OutputStream os = urlConnection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(params);

            writer.flush();
            writer.close();
            os.close();

            // Reading the response code completes the POST; from here on the message starts with
            // "code: <n>, text: ".
            responseCode = urlConnection.getResponseCode();
            message = "code: " + responseCode + ", text: ";

            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(urlConnection.getInputStream()));
                String inputLine;

                while ((inputLine = in.readLine()) != null)
                    response.append(inputLine);
                in.close();
                message += response.toString();
                success = true;
            } else {
                // Servers send non-200 bodies on the error stream, so that is where this branch
                // reads the text for the log.
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(urlConnection.getErrorStream()));
                String inputLine;

                while ((inputLine = in.readLine()) != null)
                    response.append(inputLine);
                in.close();
                message += response.toString();
                // A 400 also returns true, so a rejected request is reported the same way as a
                // delivered one.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    success = true;
                }
            }
            Logger.log("BaseRequestModel", message);
            urlConnection.connect();
        } catch (Exception e) {
            // Errors are only logged; message stays null if the failure came before any response
            // code was read.
            Logger.logError("BaseRequestModel", e);
        } finally {
            if (urlConnection != null) urlConnection.disconnect();
        }
        Logger.log("BaseRequestModel", type.getPath() + " answer: " + message);

        return success;
    }
}
