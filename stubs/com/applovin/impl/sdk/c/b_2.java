// Stand-in for AppLovin's c.b_2 callback (not served).
package com.applovin.impl.sdk.c;

public interface b_2 {
    void a(a_2 value);
}
