// Stand-in for Moloco createAdInfo (not served).
package com.moloco.sdk.publisher

fun createAdInfo(adUnitId: String?, networkName: String?, revenue: String?) = MolocoAdInfo(adUnitId, networkName, revenue)
