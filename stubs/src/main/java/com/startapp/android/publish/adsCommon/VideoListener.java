// Stand-in for the StartApp SDK's rewarded video callback.
package com.startapp.android.publish.adsCommon;

public interface VideoListener {

    void onVideoCompleted();
}
