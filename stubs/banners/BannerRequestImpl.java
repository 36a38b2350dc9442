// Stand-in for BidMachine BannerRequest (not served): no network, so a request never loads.
package banners;

import android.content.Context;

public class BannerRequestImpl {
    public final Object config;

    public BannerRequestImpl(Object config) {
        this.config = config;
    }

    public void request(Context context) {
    }
}
