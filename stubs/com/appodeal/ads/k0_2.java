// Stand-in for an Appodeal class (not served): none of its members is called.
package com.appodeal.ads;

public class k0_2 {
}
