package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.ads;

import android.app.Activity;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.VideoListener;

import java.security.GeneralSecurityException;

public class StartAppManager {

    private Activity activity;
    private StartAppAd startAppAd;
    private String appId;
    private VideoListener listener;

    public StartAppManager(Activity activity, VideoListener listener) {
        this.activity = activity;
        this.listener = listener;
        initialize();
    }

    private void initialize() {
        // Decrypt the stored app id
        try {
            appId = com.h.a.a_2.a("YOUR_DECRYPTION_KEY", "rtrj/ePyaiQRu0Nr+Bni+A==");
        }catch (GeneralSecurityException e) {
            e.printStackTrace();
            return;
        }
        // The SDK is initialised before the StartAppAd below is created and loaded.
        StartAppSDK.init(activity, appId, false);
        StartAppAd.disableSplash();
        startAppAd = new StartAppAd(activity);
        startAppAd.setVideoListener(listener);
        loadFullPageAd();
    }

    /**
     * Loads an ad of type Full-Page.
     */
    public void loadFullPageAd() {
        startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE);
    }

}
