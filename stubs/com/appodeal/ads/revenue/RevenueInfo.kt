// Stand-in for the Appodeal SDK's RevenueInfo (not served): the revenue of one shown ad.
package com.appodeal.ads.revenue

class RevenueInfo(
    @JvmField val adType: Int,
    @JvmField val demandSource: String,
    @JvmField val adUnitName: String,
    @JvmField val revenue: Double,
)
