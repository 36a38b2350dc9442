// Stand-in for a Bidon SDK banner show step: no SDK, so it does nothing (not served).
package org.zaldetra.sdk.ads.banner;

import org.zaldetra.sdk.config.BidonError;

public final class BannerManager$showAd$1$1 {
    public static void b(BannerManager manager, BidonError error) {
    }
}
