// Stand-in for the Fyber SDK's request callback: an intent to show, no ad, or a request error.
package com.fyber.h;

import android.content.Intent;

public interface d_2 {

    void a(Intent intent);

    void a(com.fyber.ads.b_2 adError);

    void a(e_2 requestError);
}
