// Stand-in for BidMachine's native ad as the video player holds it (not served): no ads.
package nativead;

public interface NativeAdHolder {
}
