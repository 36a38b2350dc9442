// Stand-in for Bidon SDK RewardedImpl: no ads, so nothing is shown (not served).
package org.zaldetra.sdk.ads.rewarded;

import android.app.Activity;

public class RewardedImpl {
    public static void a(RewardedImpl ad, Activity activity) {
    }
}
