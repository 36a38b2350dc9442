/*
 * Rewarded ad load callback that overrides nothing from its base class.
 */
package ads.gam;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

}
