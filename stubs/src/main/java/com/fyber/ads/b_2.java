// Stand-in for the Fyber SDK's "no ad available" answer.
package com.fyber.ads;

public class b_2 {
}
