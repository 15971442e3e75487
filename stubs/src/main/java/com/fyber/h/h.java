// Stand-in for the Fyber SDK's virtual currency callback.
package com.fyber.h;

public interface h {

    void a(com.fyber.d.b_2 response);

    void a(com.fyber.d.a_2 error);

    void a(e_2 requestError);
}
