// Stand-in for the Fyber SDK's rewarded video request: it always answers that no ad is
// available.
package com.fyber.h;

import android.content.Context;

public class g {

    private final d_2 callback;

    private g(d_2 callback) {
        this.callback = callback;
    }

    public static g a(d_2 callback) {
        return new g(callback);
    }

    public void a(Context context) {
        callback.a(new com.fyber.ads.b_2());
    }
}
