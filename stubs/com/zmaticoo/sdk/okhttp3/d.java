// Stand-in for zMaticoo's bundled OkHttp class d (not served).
package com.zmaticoo.sdk.okhttp3;

public final class d {
}
