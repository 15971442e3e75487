// Stand-in for the Fyber SDK's virtual currency answer; a() is the delta of coins.
package com.fyber.d;

public class b_2 {

    private final double delta;

    public b_2(double delta) {
        this.delta = delta;
    }

    public double a() {
        return delta;
    }
}
