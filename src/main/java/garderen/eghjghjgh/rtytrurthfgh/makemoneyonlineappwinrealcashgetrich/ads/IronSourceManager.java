package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.ads;

import android.app.Activity;

import com.ironsource.c.f.g;
import com.ironsource.c.l;

import java.security.GeneralSecurityException;

public class IronSourceManager {
    private Activity activity;
    private String appKey;
    private g listener;

    public  IronSourceManager(Activity activity, g listener) {
        this.activity = activity;
        this.listener = listener;
        initialize();
    }

    /**
     * Public, so it can run again; each call decrypts again and repeats both SDK calls.
     */
    public void initialize() {
        // Decrypt the stored app key
        try {
            // If decryption fails, neither the SDK start nor the listener registration runs.
            appKey = com.h.a.a_2.a("YOUR_DECRYPTION_KEY", "K+FbKU9IJkyPOscCXY0d2R==");
        }catch (GeneralSecurityException e) {
            e.printStackTrace();
            return;
        }

        l.a(activity, appKey, l.a_2.OFFERWALL);
        l.a(listener);
    }

    public boolean isConfigured() {
        return  appKey != null;
    }
}
