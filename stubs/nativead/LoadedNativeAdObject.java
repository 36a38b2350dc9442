// Stand-in for BidMachine's loaded native ad object (not served): no ads, so no video.
package nativead;

import android.net.Uri;

public class LoadedNativeAdObject implements NativeAdHolder {
    public Uri videoUri;
}
