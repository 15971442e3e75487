// Stand-in for the toast library that the app calls by this short name: info (a), success (b)
// and error (c) messages, shown as a plain Toast.
package b.a.a;

import android.content.Context;
import android.widget.Toast;

public class b_2 {

    public static Toast a(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast b(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast c(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
