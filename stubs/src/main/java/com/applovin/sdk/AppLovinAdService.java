// Stand-in for the AppLovin SDK's ad service: no ad is ever available.
package com.applovin.sdk;

public class AppLovinAdService {

    /** The code that the load listener gets when there is no ad. */
    public static final int NO_FILL = 204;

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        listener.failedToReceiveAd(NO_FILL);
    }
}
