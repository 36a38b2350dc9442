// Stand-in for the Appodeal SDK's impression-level revenue data, which no registry serves.
package com.appodeal.ads.modules.common.internal.adunit

import com.appodeal.ads.revenue.RevenuePrecision
import org.json.JSONObject

class ImpressionLevelData(
    val id: String? = null,
    val revenue: Double? = null,
    val ecpm: Double? = null,
    val currency: String? = null,
    val precision: RevenuePrecision? = null,
    val networkName: String? = null,
    val adapterInfo: JSONObject? = null,
    val editable: Boolean = false,
    val cpm: Double? = null,
    val lineItemEcpm: Double? = null,
    val revenue_precision: Double? = null,
    val networkVersion: String? = null,
    val isFinalIld: Boolean = false,
    val demandSource: String? = null,
)
