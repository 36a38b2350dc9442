// Stand-in for Appodeal's regulator error result (not served).
package com.appodeal.ads.regulator;

public final class c {
    public final Object error;

    public c(Object error) {
        this.error = error;
    }
}
