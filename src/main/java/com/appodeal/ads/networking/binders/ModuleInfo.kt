/*
 * Pairs an adapter version string with its adapter SDK version string.
 */
package com.appodeal.ads.networking.binders

/**
 * Unlike the other models in this package, this class does not extend BinderModel.
 */
internal data class ModuleInfo(
    val adapterVersion: String,
    val adapterSdkVersion: String
)
