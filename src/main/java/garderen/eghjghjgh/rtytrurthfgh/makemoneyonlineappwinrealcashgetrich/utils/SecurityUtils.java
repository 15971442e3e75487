/*
 * Wraps an emulator check and a fixed key in RxJava Observables. checkEmulator is lazy: the Build
 * fields are read only when a subscriber arrives, on the thread it subscribes on.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils;

import android.app.Activity;
import android.os.Build;

import io.reactivex.Observable;

public class SecurityUtils {

    /**
     * The token that the app's server knows this app by.
     */
    private static final String KEY = "com.mkmnnln.wnrlcsh.gtrch";

    /**
     * Emits whether the device's build values are an emulator's.
     */
    public static Observable<Boolean> checkEmulator(Activity activity) {
        return Observable.fromCallable(SecurityUtils::isEmulator);
    }

    public static Observable<String> loadKey() {
        // Emits the constant once and completes.
        return Observable.just(KEY);
    }

    private static boolean isEmulator() {
        // Any one match is enough; brand and device count only when both start with generic.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.startsWith("sdk")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }
}
