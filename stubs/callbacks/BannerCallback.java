// Stand-in for an ad SDK's banner callback BannerCallback (not served).
package callbacks;

public interface BannerCallback {
}
