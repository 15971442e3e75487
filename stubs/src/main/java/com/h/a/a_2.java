// Stand-in for the decoder of the strings that the app keeps hidden. It decodes nothing: every
// call is refused with GeneralSecurityException, which each caller catches.
package com.h.a;

import java.security.GeneralSecurityException;

public class a_2 {

    public static String a(String key, String data) throws GeneralSecurityException {
        throw new GeneralSecurityException("decoding is not available in this build");
    }
}
