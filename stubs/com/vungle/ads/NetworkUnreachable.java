// Stand-in for the Vungle SDK's NetworkUnreachable (not served).
package com.vungle.ads;

public final class NetworkUnreachable extends VungleError {
    public NetworkUnreachable(int code, String errorMessage) {
        super(code, errorMessage);
    }
}
