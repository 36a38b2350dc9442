/*
 * Interstitial load callback that overrides nothing from its Ad Manager base.
 */
package ads.gam;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {

}
