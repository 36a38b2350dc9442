// Stand-in for the Yandex Mobile Ads SDK's RewardedAd (not served).
package com.yandex.mobile.ads.rewarded

interface RewardedAd
