// Stand-in for an Appodeal SDK targeting job: no SDK, so nothing is stored (not served).
package com.appodeal.ads.targeting

class a_2(val targeting: b_2, val key: String, val value: org.json.JSONObject, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}
