// Stand-in for the AppLovin SDK's rewarded video: it is never ready to display.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinIncentivizedInterstitial {

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(AppLovinAdLoadListener listener) {
        // Fails at once with NO_FILL, before preload returns; AppLovin loads over the network and
        // calls back later.
        if (listener != null) {
            listener.failedToReceiveAd(AppLovinAdService.NO_FILL);
        }
    }

    public boolean isAdReadyToDisplay() {
        return false;
    }

    public void show(Activity activity, AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener videoListener, AppLovinAdDisplayListener displayListener) {
    }
}
