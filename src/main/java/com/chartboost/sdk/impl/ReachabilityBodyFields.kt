/*
 * Holds connection type readings; all are nullable except the OpenRTB type.
 */
package com.chartboost.sdk.impl

data class ReachabilityBodyFields(
    val cellularConnectionType: Int?,
    val connectionTypeFromActiveNetwork: Int?,
    val detailedConnectionType: String?,
    val openRTBConnectionType: OpenRTBConnectionType
)
