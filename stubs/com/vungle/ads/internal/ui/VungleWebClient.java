// Stand-in for Vungle's VungleWebClient (not served).
package com.vungle.ads.internal.ui;

public class VungleWebClient {
    public static void e(boolean value, VungleWebClient client) {
    }
}
