/*
 * Screen that shows the offer wall: it builds a RecyclerView in code, starts RequestOffersTask and
 * fills the OfferAdapter when offers arrive. The adapter reports taps through AdapterCommander,
 * which opens OfferDialog, and the dialog's buttons call back through OfferDialogCommander. Earn
 * stores a PendingOffer in OfferStorage, keyed by package name, before it opens the offer's link.
 */
package com.trilito.offers.android.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.trilito.offers.android.OffersManager;
import com.trilito.offers.android.ui.config.DialogViewIds;
import com.trilito.offers.android.ui.config.OfferSettings;

import unnamed.Offer;
import unnamed.OfferAdapter;
import unnamed.OfferDialog;
import unnamed.OfferStorage;
import unnamed.OffersResponse;
import unnamed.PendingOffer;
import unnamed.RequestOffersTask;

/**
 * Lists the server's offers. A tap shows the offer; Earn remembers it until its app is installed
 * and opens its page, Copy puts its keyword on the clipboard.
 */
public class OfferWallActivity extends Activity implements OfferAdapter.AdapterCommander,
        OfferDialog.OfferDialogCommander {

    private OfferAdapter adapter;
    private OfferDialog offerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One OfferSettings is shared by all rows. Its ids are generated when it is made, so a
        // second instance would hold different ids.
        adapter = new OfferAdapter(new OfferSettings(), this);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);

        offerDialog = new OfferDialog(this, new DialogViewIds());
        // The callback is its own object: an activity's onStart is a lifecycle step.
        new RequestOffersTask(this, new RequestOffersTask.OffersCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onOffers(OffersResponse response) {
                // A null response, or one without a list, leaves the wall as it was and shows no
                // message.
                if (response != null && response.getOffers() != null) {
                    adapter.setOffers(response.getOffers());
                }
            }
        }).execute();
    }

    @Override
    public void onOfferClicked(Offer offer) {
        // Currency is null until OffersManager.setPayload has been called.
        final String currency = OffersManager.getPayload() == null ? null : OffersManager.getPayload().getCurrency();
        offerDialog.showOffer(offer, currency);
    }

    @Override
    public void onEarnClicked(Offer offer, AlertDialog dialog) {
        // The pending offer is written before the link is opened. A second Earn on the same
        // package replaces that row's timestamp.
        new OfferStorage(this).addPendingOffer(new PendingOffer(offer.getPackageName(), System.currentTimeMillis()));
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(offer.getUrl())));
        dialog.dismiss();
    }

    @Override
    public void onCopyClicked(Offer offer) {
        final ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("keyword", offer.getKeyword()));
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity.
        offerDialog.dismiss();
        super.onDestroy();
    }
}
