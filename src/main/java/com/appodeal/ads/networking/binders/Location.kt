/*
 * Holds an optional location type code with optional float latitude and longitude.
 */
package com.appodeal.ads.networking.binders

internal data class Location(
    val locationType: Int?,
    val latitude: Float?,
    val longitude: Float?
) : BinderModel
