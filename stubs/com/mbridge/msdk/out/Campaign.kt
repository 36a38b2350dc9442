// Stand-in for the Mintegral SDK's Campaign (not served): the ad fields the app reads.
package com.mbridge.msdk.out

class Campaign(
    val appName: String?,
    val appDesc: String?,
    val adCall: String?,
    val iconUrl: String?,
    val rating: Double,
)
