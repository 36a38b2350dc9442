// Stand-in for IronSource's Smaato SmaatoRewardedVideoAdListener (not served).
package com.ironsource.adapters.smaato.rewardedvideo;

public class SmaatoRewardedVideoAdListener {
}
