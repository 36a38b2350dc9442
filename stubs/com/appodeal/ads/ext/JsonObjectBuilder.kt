// Stand-in for the Appodeal SDK's JSON builder (com.appodeal.ads.ext), which no registry serves.
package com.appodeal.ads.ext

import org.json.JSONObject

class JsonObjectBuilder {
    val json = JSONObject()

    infix fun String.hasValue(value: Any?) {
        json.put(this, value)
    }
}

fun jsonObject(block: JsonObjectBuilder.() -> Unit): JSONObject = JsonObjectBuilder().apply(block).json
