/*
 * Carries two optional Boolean flags as an immutable data class.
 */
package com.appodeal.ads.networking.binders

internal data class Get(
    val adTypeDebug: Boolean?,
    val checkSdkVersion: Boolean?
) : BinderModel
