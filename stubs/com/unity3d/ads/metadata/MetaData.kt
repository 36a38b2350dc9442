// Stand-in for Unity Ads MetaData: keeps the values set; with no SDK, commit goes nowhere (not served).
package com.unity3d.ads.metadata

open class MetaData(val context: android.content.Context) {
    val values = HashMap<String, Any?>()

    fun set(key: String, value: Any?): Boolean {
        values[key] = value
        return true
    }

    fun commit() {}
}
