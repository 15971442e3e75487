package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.ads;

import android.content.Context;
import android.provider.Settings;

import com.trilito.offers.android.OffersManager;
import com.trilito.offers.android.config.OfferConfiguration;
import com.trilito.offers.android.listeners.RewardsListener;

import java.security.GeneralSecurityException;

public class TrilitoOffersManager {

    private String appId;
    private String secret;

    public TrilitoOffersManager(Context context, RewardsListener rewardsListener) {
        initialize(context, rewardsListener);
    }

    private void initialize(Context context, RewardsListener rewardsListener) {
        // Decrypt the stored app id and secret
        try {
            appId = com.h.a.a_2.a("YOUR_DECRYPTION_KEY", "Vqbqr6x/+NkH9/xKyL1aIzAO4R1w+0PkGAg47Pqv3FA=");
            secret = com.h.a.a_2.a("YOUR_DECRYPTION_KEY", "hg8/IgGZPcLXWNFv0joqi489N4XVZkkuQOjbwlGMqAn=");
        } catch (GeneralSecurityException | NullPointerException e) {
            e.printStackTrace();
            return;
        }
        OffersManager.setLoggingEnabled(true);
        OffersManager.setRewardsListener(rewardsListener);
        // The device's ANDROID_ID is passed on with the decrypted credentials.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        OffersManager.init(new OfferConfiguration(appId, secret, androidId), context);
    }

    public boolean isConfigured() {
        return appId != null && secret != null;
    }

}
