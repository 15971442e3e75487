package unnamed;

import android.content.Context;

/**
 * Keeps the SDK's mode across runs.
 */
public class SdkPreferences {

    private static final String PREFERENCES = "offers_sdk";
    private static final String KEY_MODE = "mode";

    public static void saveMode(Context context, int mode) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putInt(KEY_MODE, mode).apply();
    }

    public static int loadMode(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt(KEY_MODE, OfferSdk.mode);
    }
}
