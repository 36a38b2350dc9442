// Stand-in for the ironSource Verve banner adapter (not served): a, which a merged runnable calls; no SDK, so it does nothing.
package com.ironsource.adapters.verve.banner;

public class VerveBannerAdapter {
    public static void a(VerveBannerAdapter target) {
    }
}
