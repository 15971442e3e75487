/*
 * Holds one static email check; a null or empty string is rejected before the pattern is tried.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils;

import android.text.TextUtils;
import android.util.Patterns;

public class CommonUtils {

    /**
     * A non-empty address that matches the platform's email pattern.
     */
    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
