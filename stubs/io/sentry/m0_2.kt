// Stand-in for the Sentry SDK's hint (not served).
package io.sentry

class m0_2 {
    val keys = HashSet<String>()

    fun b(key: String) {
        keys.add(key)
    }
}
