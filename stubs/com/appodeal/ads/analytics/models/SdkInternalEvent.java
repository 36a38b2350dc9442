// Stand-in for Appodeal's SdkInternalEvent (not served): the impression-level-data event.
package com.appodeal.ads.analytics.models;

import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData;

public class SdkInternalEvent {
    public static final class SdkIldReceived extends SdkInternalEvent {
        public final Object adType;
        public final ImpressionLevelData impressionLevelData;

        public SdkIldReceived(Object adType, ImpressionLevelData impressionLevelData) {
            this.adType = adType;
            this.impressionLevelData = impressionLevelData;
        }
    }
}
