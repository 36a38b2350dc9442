// Stand-in for the BidMachine SDK's auction response (not served).
package io.bidmachine;

public class AdResponse {
    public static final class RequestParameters {
        private final AdsType adsType;

        public RequestParameters(AdsType adsType) {
            this.adsType = adsType;
        }

        public AdsType getAdsType() {
            return adsType;
        }

        public boolean isParametersMatched(RequestParameters other) {
            return other != null && other.adsType == adsType;
        }
    }

    private final RequestParameters adRequestParameters;
    private final double price;
    private final Object winnerNetworkAdUnit;
    private l1_2 status = l1_2.Idle;
    private boolean expired;
    private boolean released;

    public AdResponse(RequestParameters adRequestParameters, double price, Object winnerNetworkAdUnit) {
        this.adRequestParameters = adRequestParameters;
        this.price = price;
        this.winnerNetworkAdUnit = winnerNetworkAdUnit;
    }

    public RequestParameters getAdRequestParameters() {
        return adRequestParameters;
    }

    public double getPrice() {
        return price;
    }

    public Object getWinnerNetworkAdUnit() {
        return winnerNetworkAdUnit;
    }

    public l1_2 getStatus() {
        return status;
    }

    public void setStatus(l1_2 status) {
        this.status = status;
    }

    public boolean canCache() {
        return !expired && !released;
    }

    public void notifyExpired(boolean evicted) {
        expired = true;
    }

    public void release() {
        released = true;
    }
}
