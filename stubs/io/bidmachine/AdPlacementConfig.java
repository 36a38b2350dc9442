// Stand-in for BidMachine AdPlacementConfig (not served): the size, placement id and custom params.
package io.bidmachine;

public class AdPlacementConfig {
    public final Object size;
    public final String placementId;
    public final Object customParams;

    public AdPlacementConfig(Object size, String placementId, Object customParams) {
        this.size = size;
        this.placementId = placementId;
        this.customParams = customParams;
    }

    public static Builder bannerBuilder(Object size) {
        return new Builder(size);
    }

    public static class Builder {
        public final Object size;
        public String placementId;
        public Object customParams;

        public Builder(Object size) {
            this.size = size;
        }

        public Builder withPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public Builder withCustomParams(Object customParams) {
            this.customParams = customParams;
            return this;
        }

        public AdPlacementConfig build() {
            return new AdPlacementConfig(size, placementId, customParams);
        }
    }
}
