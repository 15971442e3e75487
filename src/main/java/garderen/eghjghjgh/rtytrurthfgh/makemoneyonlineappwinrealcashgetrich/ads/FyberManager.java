package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.ads;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import com.fyber.h.g;
import com.fyber.h.h;

import java.security.GeneralSecurityException;

public class FyberManager {

    private static final int OFFER_WALL_ATTEMPTS = 3;

    private Activity activity;
    private String securityToken;
    private h listener;
    private String appId;
    private Intent offerWallIntent;
    private Intent offersIntent;
    private com.fyber.a_2.a_3 offerRequester;
    private g offersRequest;
    private int offerWallFailures;

    public FyberManager(Activity activity, h listener) {
        this.activity = activity;
        this.listener = listener;
        initialize();
    }

    /**
     * Null until the offers request succeeds, and null again after any later failure.
     */
    public Intent getOffersIntent() {
        return offersIntent;
    }

    public Intent getOfferWallIntent() {
        return offerWallIntent;
    }

    private void initialize(){
        // Decrypt the stored app id and security token
        try {
            // If decryption fails, no request is made and both intents stay null.
            appId = com.h.a.a_2.a("YOUR_DECRYPTION_KEY", "a6c+xCMaf0N6F5v3hHsIBg==");
            securityToken = com.h.a.a_2.a("YOUR_DECRYPTION_KEY", "PcH2r8ML3ex9uLENbkik8BCAZ+Y8i9c3jC8sireiKNrb1Pk/oKq/tUW/fYN6ZuCp");

        }catch (GeneralSecurityException e) {
            e.printStackTrace();
            return;
        }
        offerRequester = com.fyber.a_2.a(appId, activity).b(securityToken).a(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID)).b();
        offerRequester.b(false);
        offerRequester.a(false);
        // getOfferWallIntent returns null until this request succeeds.
        com.fyber.h.c_2.a(new com.fyber.h.d_2() {
            @Override
            public void a(Intent intent) {
                offerWallIntent = intent;
            }

            // On failure the whole setup is run again, up to OFFER_WALL_ATTEMPTS attempts in all
            @Override
            public void a(com.fyber.ads.b_2 aDError) {
                if (++offerWallFailures < OFFER_WALL_ATTEMPTS) initialize();
            }

            @Override
            public void a(com.fyber.h.e_2 requestError) {
                if (++offerWallFailures < OFFER_WALL_ATTEMPTS) initialize();
            }
        }).a(activity);

        // Unlike the offer wall request, failures here only clear offersIntent and do not rerun
        // the setup.
        offersRequest = g.a(new com.fyber.h.d_2() {
            @Override
            public void a(Intent intent) {
                offersIntent = intent;
                Log.d("MFyber", "MOffers are available");
            }

            @Override
            public void a(com.fyber.ads.b_2 aDError) {
                offersIntent = null;
                Log.d("MFyber", "No ad available");
            }

            @Override
            public void a(com.fyber.h.e_2 requestError) {
                offersIntent = null;
                Log.d("MFyber", "Something went wrong with the request: " + requestError.a());
            }
        });
        // Runs after offersRequest is assigned, since requestOffers uses it; after a failed
        // decryption requestOffers throws NullPointerException.
        requestOffers();
    }

    public void requestOffers() {
        offersRequest.a(activity);
    }

    public boolean isConfigured() {
        return appId != null && securityToken != null;
    }

}
