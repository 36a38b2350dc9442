// Stand-in for an ad SDK's banner event listener BannerEventListener (not served): with no ad there is nothing for it to do.
package bannerevents;

import banner.BannerAdHolder;
import billing.ActionCode;
import com.appodeal.ads.adapters.iab.utils.d;

public interface BannerEventListener {
    void onEvent(BannerAdHolder holder, ActionCode code, d loader);
}
