// Stand-in for a Bidon SDK banner show step: no SDK, so it does nothing (not served).
package org.zaldetra.sdk.ads.banner;

public final class BannerManager$showAd$1$2 {
    public static void a(BannerView view, BannerManager manager) {
    }
}
