/*
 * Records the revenue for one placement: unit, network, amount, currency, precision, demand source
 * and extra JSON.
 */
package com.appodeal.ads.networking.binders

import org.json.JSONObject

/**
 * placementId and placementName are the only required fields.
 */
internal data class Revenue(
    val unitName: String?,
    val networkName: String?,
    val placementId: Int,
    val placementName: String,
    val revenue: Double?,
    val currency: String?,
    val precision: String?,
    val demandSource: String?,
    val ext: JSONObject?
) : BinderModel
