// Stand-in for the IronSource SDK's offer wall listener: a() opened, a(credits, total, final)
// credited, a(error) show failed, b(error) credit failed, b() closed, a(available) availability,
// a(available, error) availability with its error.
package com.ironsource.c.f;

import com.ironsource.c.d.b_2;

public interface g {

    void a();

    boolean a(int credits, int totalCredits, boolean totalCreditsFlag);

    void a(b_2 error);

    void b(b_2 error);

    void b();

    void a(boolean available);

    void a(boolean available, b_2 error);
}
