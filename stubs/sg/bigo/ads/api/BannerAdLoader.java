// Stand-in for Bigo Ads BannerAdLoader (not served): it has no ad to load.
package sg.bigo.ads.api;

public class BannerAdLoader {
    public void loadAd(BannerAdRequest request) {
    }
}
