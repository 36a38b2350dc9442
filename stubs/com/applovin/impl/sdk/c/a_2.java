// Stand-in for AppLovin's c.a_2 (not served).
package com.applovin.impl.sdk.c;

public final class a_2 {
}
