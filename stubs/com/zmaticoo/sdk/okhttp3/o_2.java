// Stand-in for zMaticoo's bundled OkHttp interface o_2 (not served).
package com.zmaticoo.sdk.okhttp3;

public interface o_2 {
    p_2 a(d d1);
}
