/*
 * Holds the fields of one ad request as an immutable data class. Only adType and impressionId are
 * required, and every other field may be null.
 */
package com.appodeal.ads.networking.binders

internal data class AdRequest(
    val adType: String,
    val rewardedVideo: Boolean?,
    val largeBanners: Boolean?,
    val mainId: String?,
    val showTimeStamp: Long?,
    val clickTimeStamp: Long?,
    val finishTimeStamp: Long?,
    val impressionId: String
) : BinderModel
