// Stand-in for the Appodeal SDK's load callback holder (not served).
package com.appodeal.ads;

public final class LoadCallbackHolder {
    public Object callback;
}
