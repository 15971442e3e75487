package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.ads;

import android.content.Context;
import android.provider.Settings;

import java.security.GeneralSecurityException;

public class TrilitoOffersManager {

    private String appId;
    private String secret;

    public TrilitoOffersManager(Context context, com.trilito.offers.android.a.a_2 offers) {
        initialize(context, offers);
    }

    private void initialize(Context context, com.trilito.offers.android.a.a_2 offers) {
        // Decrypt the stored app id and secret
        try {
            appId = com.h.a.a_2.a("YOUR_DECRYPTION_KEY", "Vqbqr6x/+NkH9/xKyL1aIzAO4R1w+0PkGAg47Pqv3FA=");
            secret = com.h.a.a_2.a("YOUR_DECRYPTION_KEY", "hg8/IgGZPcLXWNFv0joqi489N4XVZkkuQOjbwlGMqAn=");
        } catch (GeneralSecurityException | NullPointerException e) {
            e.printStackTrace();
            return;
        }
        com.trilito.offers.android.d.a_2.a(true);
        com.trilito.offers.android.a_2.a(offers);
        // The device's ANDROID_ID is passed on with the decrypted credentials.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        com.trilito.offers.android.a_2.a(new com.trilito.offers.android.b.a_2(appId, secret, androidId), context);
    }

    public boolean isConfigured() {
        return appId != null && secret != null;
    }

}
