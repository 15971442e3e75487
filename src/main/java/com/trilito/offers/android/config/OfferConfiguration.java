/*
 * Immutable holder for the values the SDK is configured with. The base URL is read from the system
 * properties on every call, so it is null until that property is set.
 */
package com.trilito.offers.android.config;

/**
 * The app's key and secret and the user's id. The server's address comes from the setting
 * offers.base.url.
 */
public class OfferConfiguration {

    private final String appKey;
    private final String secret;
    private final String userId;

    public OfferConfiguration(String appKey, String secret, String userId) {
        this.appKey = appKey;
        this.secret = secret;
        this.userId = userId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getUserId() {
        return userId;
    }

    public String getBaseUrl() {
        return System.getProperty("offers.base.url");
    }

    /**
     * Gives an independent instance with the same three values.
     */
    public OfferConfiguration copy() {
        return new OfferConfiguration(appKey, secret, userId);
    }
}
