// Stand-in for the IronSource SDK, under the short names that the app calls: a(activity, key,
// units) starts it, a(listener) sets the offer wall listener, a() shows the offer wall. No offer
// wall is ever available.
package com.ironsource.c;

import android.app.Activity;

import com.ironsource.c.f.g;

public class l {

    public enum a_2 {
        OFFERWALL
    }

    private static g listener;

    public static void a(Activity activity, String appKey, a_2... units) {
    }

    public static void a(g offerwallListener) {
        listener = offerwallListener;
        // Reports no offer wall at once; IronSource reports availability later, after init.
        listener.a(false);
    }

    public static void a() {
        if (listener != null) {
            listener.a(new com.ironsource.c.d.b_2("offer wall not available"));
        }
    }
}
