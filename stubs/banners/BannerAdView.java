// Stand-in for BidMachine BannerView (not served): a view that never shows an ad.
package banners;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }
}
