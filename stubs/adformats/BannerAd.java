// Stand-in for an ad SDK banner (not served): no ads, so nothing to destroy.
package adformats;

public class BannerAd {
    public void destroy() {
    }
}
