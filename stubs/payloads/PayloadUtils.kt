// Stand-in for an adapter payload helper (not served): whether a bind's payloads, or a list among them, name a tag.
package payloads

object PayloadUtils {
    @JvmStatic
    fun contains(tag: String, payloads: List<*>): Boolean = payloads.any { it == tag || (it is Collection<*> && it.contains(tag)) }
}
