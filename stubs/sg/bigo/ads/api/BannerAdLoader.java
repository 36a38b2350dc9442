// Stand-in for Bigo Ads BannerAdLoader (not served).
package sg.bigo.ads.api;

public class BannerAdLoader {
}
