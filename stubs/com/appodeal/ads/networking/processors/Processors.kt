// Stand-in for the Appodeal SDK's response processors, which no registry serves: the plain one reads the body as JSON.
package com.appodeal.ads.networking.processors

import org.json.JSONObject

fun interface a_2 {
    fun process(body: String): JSONObject
}

object c {
    @JvmField val b = a_2 { JSONObject(it) }
}
