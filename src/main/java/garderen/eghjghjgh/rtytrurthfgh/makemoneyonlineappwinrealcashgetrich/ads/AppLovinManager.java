package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.ads;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

import java.security.GeneralSecurityException;

public class AppLovinManager {

    private Activity activity;
    private String sdkKey;
    private AppLovinInterstitialAdDialog interstitialDialog;
    private AppLovinIncentivizedInterstitial incentivizedAd;
    private AppLovinAd loadedAd;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdRewardListener rewardListener;
    private AppLovinAdVideoPlaybackListener videoListener;

    public AppLovinManager(Activity activity,AppLovinAdDisplayListener displayListener,AppLovinAdRewardListener rewardListener,AppLovinAdVideoPlaybackListener videoListener) {
        this.activity=activity;
        this.displayListener = displayListener;
        this.rewardListener = rewardListener;
        this.videoListener = videoListener;
        initialize();
    }

    private void initialize() {
        // Decrypt the stored SDK key
        try {
            // On failure every SDK object below stays null, so showAd would throw
            // NullPointerException; check isConfigured first.
            sdkKey = com.h.a.a_2.a("YOUR_DECRYPTION_KEY",
                    "YZEkY3mbnnjTsZS6YKFpWGWll5ZEKoO4h+khn61B1hQ4oQ9OtOmZAMsf1FypzQZhmc211INOPgzNt7aJmNK6c9onq8LaynnWxtESQ1TGwDCAHVicSY9de9jgBy3wVzmY");
        }catch (GeneralSecurityException e) {
            e.printStackTrace();
            return;
        }
        AppLovinSdk.initializeSdk(activity);
        incentivizedAd = AppLovinIncentivizedInterstitial.create(activity);
        // Preloading starts fetching the rewarded ad now, so showAd can find it ready later.
        incentivizedAd.preload(null);
        // This dialog uses the SDK instance built from the decrypted key, not the one looked up by
        // activity alone.
        interstitialDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(sdkKey, new AppLovinSdkSettings(), activity), activity);
        interstitialDialog.setAdDisplayListener(displayListener);
        AppLovinSdk.getInstance( activity ).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
        {
            @Override
            public void adReceived( AppLovinAd ad )
            {
                // Load failures are ignored, so loadedAd keeps its earlier value, null if no ad
                // has arrived.
                loadedAd = ad;
            }

            @Override
            public void failedToReceiveAd( int errorCode ) {}
        });

    }

    /**
     * Returns false without showing anything when the preloaded ad is not ready; nothing here
     * starts a new preload.
     */
    public boolean showAd() {
        if(incentivizedAd.isAdReadyToDisplay()){
            incentivizedAd.show(activity, rewardListener, videoListener, displayListener);
            return true;
        }
        return false;
    }

    public boolean isConfigured() {
        return sdkKey != null;
    }

}
