// Stand-in for IronSource's InterstitialSmashListener (not served).
package com.ironsource.mediationsdk.sdk;

public interface InterstitialSmashListener {
}
