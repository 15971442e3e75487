// Stand-in for the AdColony SDK's interstitial; the stand-in SDK never makes one.
package com.adcolony.sdk;

public class AdColonyInterstitial {

    public boolean isExpired() {
        return true;
    }

    public boolean show() {
        return false;
    }
}
