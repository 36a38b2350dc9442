// Stand-in for a zMaticoo MRAID internal bridge: no SDK, so it does nothing (not served).
package com.zmaticoo.sdk.base.common.mraid.v2;

public class s0_2 {
    public void b(String message) {
    }
}
