/*
 * Holds advertising identifier fields. Only the app set ID and its scope may be null.
 */
package com.appodeal.ads.networking.binders

internal data class Advertising(
    val ifa: String,
    val advertisingTracking: String,
    val advertisingIdGenerated: Boolean,
    val appSetId: String?,
    val appSetIdScope: String?
) : BinderModel
