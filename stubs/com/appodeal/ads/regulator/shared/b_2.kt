// Stand-in for the Appodeal SDK's IAB shared-preference state: the consent strings it read (not served).
package com.appodeal.ads.regulator.shared

class b_2 {
    @JvmField var c: String? = null
    @JvmField var d: String? = null
    @JvmField var e: String? = null
    @JvmField var f: String? = null

    fun b(prefs: android.content.SharedPreferences) {}

    companion object {
        @JvmStatic
        fun a(state: b_2, prefs: android.content.SharedPreferences, key: String): String? = prefs.all[key]?.toString()
    }
}
