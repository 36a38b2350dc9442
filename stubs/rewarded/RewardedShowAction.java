// Stand-in for an ad SDK rewarded show step (not served): the adapter whose delegate shows the ad.
package rewarded;

public class RewardedShowAction {
    public Owner owner;

    public static class Owner {
        public com.smaato.sdk.rewarded.view.RewardedAdDelegate rewardedAdDelegate;
    }
}
