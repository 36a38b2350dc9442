// Stand-in for the InMobi SDK's ad meta info, which no registry serves: the bid and its info.
package com.inmobi.ads

import org.json.JSONObject

class AdMetaInfo(private val bid: Double, private val bidInfo: JSONObject) {
    fun getBid(): Double = bid

    fun getBidInfo(): JSONObject = bidInfo
}
