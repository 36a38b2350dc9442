// Stand-in for the Unity Ads SDK's IUnityAdsLoadListener (not served).
package com.unity3d.ads

interface IUnityAdsLoadListener {
    fun onUnityAdsAdLoaded(placementId: String?)

    fun onUnityAdsFailedToLoad(placementId: String?, error: UnityAds.UnityAdsLoadError?, message: String?)
}
