// Volley's HurlStack.UrlConnectionInputStream (package-private in the served AAR) under the public name the app calls.
package com.android.volley.toolbox;

import java.net.HttpURLConnection;

public class g extends HurlStack.UrlConnectionInputStream {
    public g(HttpURLConnection connection) {
        super(connection);
    }
}
