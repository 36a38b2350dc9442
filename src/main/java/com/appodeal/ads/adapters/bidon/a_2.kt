package com.appodeal.ads.adapters.bidon

import org.json.JSONObject

/**
 * App lambdas merged under this name; kinds 1 (image variants) and 2 (video variants) map a
 * variant's key in [json] to its rank and url, the rank being the size the key names ("736x",
 * "720p"), 0 for a key without one.
 */
class a_2(private val json: JSONObject, private val kind: Int) : (String) -> Pair<Int, String> {
    override fun invoke(key: String): Pair<Int, String> =
        Pair(Regex("\\d+").find(key)?.value?.toIntOrNull() ?: 0, json.getString(key))
}
