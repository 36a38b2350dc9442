// Stand-in for the Bidon ads SDK's banner manager (not served): c and e, which ServiceProvider calls; no SDK, so null.
package org.zaldetra.sdk.ads.banner;

public final class BannerManager {
    public static Object c() {
        return null;
    }

    public static Object e() {
        return null;
    }
}
