// Stand-in for the Appodeal SDK's JSON array builder (com.appodeal.ads.ext, not served).
package com.appodeal.ads.ext

import org.json.JSONArray

class JsonArrayBuilder {
    val array = JSONArray()

    fun putValues(values: Collection<Any?>) {
        values.forEach { array.put(it) }
    }
}

fun jsonArray(block: (JsonArrayBuilder) -> Any?): JSONArray = JsonArrayBuilder().also { block(it) }.array
