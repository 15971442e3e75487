// Stand-in for the StartApp SDK's full-page ad: loading finds no ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public enum AdMode {
        FULLPAGE
    }

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public boolean loadAd(AdMode mode) {
        return false;
    }

    public void setVideoListener(VideoListener listener) {
    }
}
