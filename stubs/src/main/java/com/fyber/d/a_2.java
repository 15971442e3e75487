// Stand-in for the Fyber SDK's virtual currency error.
package com.fyber.d;

public class a_2 {
}
