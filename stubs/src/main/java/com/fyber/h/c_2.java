// Stand-in for the Fyber SDK's offer wall request. It never answers, so the offer wall intent
// stays unset and the app's offer wall button shows nothing.
package com.fyber.h;

import android.content.Context;

public class c_2 {

    public static c_2 a(d_2 callback) {
        return new c_2();
    }

    public void a(Context context) {
    }
}
