// Stand-in for the Bidon ads SDK's BidonSdk (not served): a, which ServiceProvider calls; no SDK, so null.
package org.zaldetra.sdk;

public final class BidonSdk {
    public static Object a() {
        return null;
    }
}
