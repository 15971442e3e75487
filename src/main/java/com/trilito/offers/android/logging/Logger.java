/*
 * Static helpers that send debug and error lines to Android's Log, checking
 * OfferSdk.isLoggingEnabled() on each call.
 */
package com.trilito.offers.android.logging;

import android.util.Log;

import unnamed.OfferSdk;

/**
 * Writes to the Android log while the SDK's logging is on.
 */
public class Logger {

    public static void log(String tag, String message) {
        if (OfferSdk.isLoggingEnabled()) {
            Log.d(tag, message);
        }
    }

    public static void log(String tag, Throwable throwable) {
        logError(tag, throwable);
    }

    public static void logError(String tag, Throwable throwable) {
        if (OfferSdk.isLoggingEnabled()) {
            // A throwable without a message is logged with the text "null", because String.valueOf
            // turns a null message into that.
            Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
        }
    }
}
