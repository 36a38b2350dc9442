// Stand-in for MobileFuse's: there is never an ad to show (MobileFuseBannerAd, not served).
package com.mobilefuse.sdk;

import android.content.Context;

public class MobileFuseBannerAd extends android.widget.FrameLayout {
    /**
     * Takes only a context, while MobileFuse's constructor also takes a placement id and ad size.
     */
    public MobileFuseBannerAd(Context context) {
        super(context);
    }

    public interface Listener {
        void onAdClicked();

        void onAdCollapsed();

        void onAdError(AdError adError);

        void onAdExpanded();

        void onAdExpired();

        void onAdLoaded();

        void onAdNotFilled();

        void onAdRendered();
    }

    public static class AdSize {
        private final int width;

        public AdSize(int width) {
            this.width = width;
        }

        public int getWidth() {
            return width;
        }
    }
}
