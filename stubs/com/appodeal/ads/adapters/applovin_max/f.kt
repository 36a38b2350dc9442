// Stand-in for the Appodeal SDK's JSON request, which no registry serves.
package com.appodeal.ads.adapters.applovin_max

import com.appodeal.ads.networking.processors.a_2
import org.json.JSONObject

interface f {
    fun execute(timeoutMs: Long, processor: a_2): Result<JSONObject>
}
