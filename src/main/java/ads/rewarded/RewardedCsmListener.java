/*
 * Routes CSM rewarded-ad callbacks to the delegate's view models. Started, reward, impression and
 * error events go to the rewarded view model, while close goes to the interstitial base view
 * model.
 */
package ads.rewarded;

import com.smaato.sdk.rewarded.model.csm.RewardedCsmDelegate;
import com.smaato.sdk.rewarded.view.RewardedAdDelegate;

public final class RewardedCsmListener implements RewardedCsmDelegate.CsmRewardedListener {

    /**
     * Every callback reads the view models through this delegate at call time, so they must be set
     * before the CSM ad fires events.
     */
    public final RewardedAdDelegate delegate;

    public RewardedCsmListener(RewardedAdDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdStarted() {
        delegate.rewardedAdViewModel.onAdStarted();
    }

    @Override
    public final void onAdReward() {
        delegate.rewardedAdViewModel.onAdRewarded();
    }

    @Override
    public final void onAdImpressed() {
        delegate.rewardedAdViewModel.onAdImpressed();
    }

    @Override
    public final void onAdError() {
        delegate.rewardedAdViewModel.onAdError();
    }

    @Override
    public final void onAdClosed() {
        delegate.interstitialAdBaseViewModel.onAdClosed();
    }
}
