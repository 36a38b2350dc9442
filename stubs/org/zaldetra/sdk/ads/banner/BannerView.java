// Stand-in for the Bidon ads SDK's banner view (not served): b and h, which ServiceProvider calls; no SDK, so null.
package org.zaldetra.sdk.ads.banner;

public final class BannerView {
    public static Object b() {
        return null;
    }

    public static Object h() {
        return null;
    }
}
