// Stand-in for AppLovin's ad e (not served).
package com.applovin.impl.sdk.ad;

public class e {
}
