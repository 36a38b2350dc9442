// Stand-in for IronSource's BannerSmashListener (not served).
package com.ironsource.mediationsdk.sdk;

public interface BannerSmashListener {
}
