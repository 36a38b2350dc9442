// Stand-in for the Unity Ads SDK's UnityAds (not served): only its load error codes.
package com.unity3d.ads

object UnityAds {
    enum class UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }
}
