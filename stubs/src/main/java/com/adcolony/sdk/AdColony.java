// Stand-in for the AdColony SDK: it configures nothing and never has an ad to show.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColony {

    public static boolean configure(Activity activity, String appId, String... zoneIds) {
        return true;
    }

    /** Answers at once that no ad is available for the zone. */
    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        // Answers before returning, unlike AdColony, which calls listeners asynchronously.
        listener.onRequestNotFilled(new AdColonyZone());
        return false;
    }
}
