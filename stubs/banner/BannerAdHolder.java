// Stand-in for an ad SDK's banner holder BannerAdHolder (not served): with no ad there is nothing for it to do.
package banner;

import bannerevents.BannerEventListener;

public class BannerAdHolder {
    public BannerEventListener listener;
}
