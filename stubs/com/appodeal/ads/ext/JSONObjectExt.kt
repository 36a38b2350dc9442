// Stand-in for the Appodeal SDK's JSON helper (not served): the string at name, or null when absent or JSON null.
package com.appodeal.ads.ext

import org.json.JSONObject

fun JSONObject.getStringOrNull(name: String): String? = if (isNull(name)) null else getString(name)
