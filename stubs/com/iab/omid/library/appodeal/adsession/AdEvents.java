// Stand-in for the IAB Open Measurement SDK's AdEvents (Appodeal's copy, not served): no measurement, events go nowhere.
package com.iab.omid.library.appodeal.adsession;

import com.iab.omid.library.appodeal.adsession.media.VastProperties;

public final class AdEvents {
    public void impressionOccurred() {
    }

    public void loaded(VastProperties vastProperties) {
    }
}
