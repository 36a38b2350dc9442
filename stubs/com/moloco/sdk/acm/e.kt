// Stand-in for the Moloco SDK's metrics event (not served).
package com.moloco.sdk.acm

class e(val name: String) {
    val tags = LinkedHashMap<String, String>()

    fun a(key: String, value: String): e {
        tags[key] = value
        return this
    }
}
