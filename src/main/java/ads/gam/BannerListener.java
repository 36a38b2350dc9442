/*
 * Ad listener the banner adapter attaches to its view; it overrides nothing from AdListener.
 */
package ads.gam;

import com.google.android.gms.ads.AdListener;

public final class BannerListener extends AdListener {

}
