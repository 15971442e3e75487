package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.ads;

import android.app.Activity;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

import java.security.GeneralSecurityException;

public class AdColonyManager {

    private Activity activity;
    private String zoneId;
    private AdColonyInterstitialListener listener;
    private AdColonyInterstitial interstitial;
    private String appId;

    public AdColonyManager(Activity activity, AdColonyInterstitialListener listener) {
        this.activity=activity;
        this.listener = listener;
        initialize();
    }

    private void initialize() {
        // Decrypt the stored ids
        try {
            // If either decryption throws, configure and the first request are skipped and
            // isConfigured stays false.
            appId = com.h.a.a_2.a("YOUR_DECRYPTION_KEY", "USWKavUJbsGCTS8f8TrTL0Mr3/jD2t1TaNdxmZhAPus=");
            zoneId = com.h.a.a_2.a("YOUR_DECRYPTION_KEY", "6NE+t5WS2zyaRG61Adl2qkI03uIMHl8SEx7lPY3/cb0=");
        }catch (GeneralSecurityException e) {
            e.printStackTrace();
            return;
        }

        AdColony.configure(activity, appId, zoneId);
        requestAd();
    }

    public void requestAd() {

        // Cleared before decrypting, so a failed decryption makes isConfigured false instead of
        // keeping the earlier zone.
        zoneId=null;
        try {
            zoneId = com.h.a.a_2.a("YOUR_DECRYPTION_KEY", "6NE+t5WS2zyaRG61Adl2qkI03uIMHl8SEx7lPY3/cb0=");
        }catch (GeneralSecurityException e) {
            e.printStackTrace();
            return;
        }

        AdColony.requestInterstitial(zoneId, listener);
    }

    /**
     * Only set by callers; getInterstitial returns null until one does.
     */
    public void setInterstitial(AdColonyInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    public AdColonyInterstitial getInterstitial() {
        return interstitial;
    }

    public boolean isConfigured() {
        return zoneId != null && appId != null;
    }
}
