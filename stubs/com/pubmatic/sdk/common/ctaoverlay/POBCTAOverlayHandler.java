// Stand-in for the PubMatic SDK's POBCTAOverlayHandler (not served): with no ad there is no overlay.
package com.pubmatic.sdk.common.ctaoverlay;

public class POBCTAOverlayHandler {
    public static void c(POBCTAOverlayHandler handler) {
    }
}
