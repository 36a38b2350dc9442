// Stand-in for an ad SDK holder: a tracker and its content, or a callback with its error on a scope (not served).
package common

class Holder(@JvmField val tracker: Any?, @JvmField val content: Any?, @JvmField val scope: Any? = null, @JvmField val dispatchers: Any? = null) {
    var triggered = false

    fun trigger() {
        triggered = true
    }
}
