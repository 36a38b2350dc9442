// Stand-in for the ironSource Smaato banner adapter (not served): b, which a merged runnable calls; no SDK, so it does nothing.
package com.ironsource.adapters.smaato.banner;

public class SmaatoBannerAdapter {
    public static void b(SmaatoBannerAdapter target) {
    }
}
