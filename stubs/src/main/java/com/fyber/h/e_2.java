// Stand-in for the Fyber SDK's request error; a() describes it.
package com.fyber.h;

public class e_2 {

    private final String description;

    public e_2(String description) {
        this.description = description;
    }

    public String a() {
        return description;
    }
}
