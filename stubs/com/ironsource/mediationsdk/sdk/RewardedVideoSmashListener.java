// Stand-in for IronSource's RewardedVideoSmashListener (not served).
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoSmashListener {
}
