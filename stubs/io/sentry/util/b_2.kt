// Stand-in for the Sentry SDK's collection helper (not served): copies a map.
package io.sentry.util

import java.util.concurrent.ConcurrentHashMap

object b_2 {
    @JvmStatic
    fun <K, V> a(map: Map<K, V>?): Map<K, V>? {
        if (map == null) return null
        val copy = ConcurrentHashMap<K & Any, V & Any>()
        for ((key, value) in map) if (key != null && value != null) copy[key] = value
        @Suppress("UNCHECKED_CAST")
        return copy as Map<K, V>
    }
}
