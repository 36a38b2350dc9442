// Stand-in for the Appodeal SDK's UnifiedAdCallbackClickTrackListener (not served): told when a click was tracked, which never happens without ads.
package com.appodeal.ads.unified

import org.json.JSONObject

interface UnifiedAdCallbackClickTrackListener {
    fun onTrackSuccess(json: JSONObject?)
}
