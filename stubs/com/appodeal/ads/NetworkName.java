// Stand-in for the Appodeal SDK's network name holder (not served).
package com.appodeal.ads;

public final class NetworkName {
    public final String name;

    public NetworkName(String name) {
        this.name = name;
    }
}
