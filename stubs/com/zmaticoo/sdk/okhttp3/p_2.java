// Stand-in for zMaticoo's bundled OkHttp class p_2 (not served): a keeps it as it is.
package com.zmaticoo.sdk.okhttp3;

public final class p_2 {
    public static p_2 a(p_2 value, d d1) {
        return value;
    }
}
