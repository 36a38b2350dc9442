// Stand-in for BidMachine BannerRequest.Builder (not served): keeps what it is given and builds a request that never loads.
package banners;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.PriceFloorParams;

public class BannerRequestBuilder {
    public final AdPlacementConfig config;
    public String networks;
    public Object targetingParams;
    public String bidPayload;
    public PriceFloorParams priceFloorParams;
    public int loadingTimeOut;
    public Object listener;

    public BannerRequestBuilder(AdPlacementConfig config) {
        this.config = config;
    }

    public Object setNetworks(String networks) {
        this.networks = networks;
        return this;
    }

    public Object setTargetingParams(Object targetingParams) {
        this.targetingParams = targetingParams;
        return this;
    }

    public Object setBidPayload(String bidPayload) {
        this.bidPayload = bidPayload;
        return this;
    }

    public Object setPriceFloorParams(PriceFloorParams priceFloorParams) {
        this.priceFloorParams = priceFloorParams;
        return this;
    }

    public Object setLoadingTimeOut(int loadingTimeOut) {
        this.loadingTimeOut = loadingTimeOut;
        return this;
    }

    public Object setListener(Object listener) {
        this.listener = listener;
        return this;
    }

    /**
     * build keeps only the config and drops every other setting above, while BidMachine's builder
     * puts them into the request.
     */
    public Object build() {
        return new BannerRequestImpl(config);
    }
}
