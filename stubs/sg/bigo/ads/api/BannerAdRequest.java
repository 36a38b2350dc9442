// Stand-in for Bigo Ads BannerAdRequest: a request built from its builder (not served).
package sg.bigo.ads.api;

public class BannerAdRequest {
    public static class Builder {
        public BannerAdRequest build() {
            return new BannerAdRequest();
        }
    }
}
