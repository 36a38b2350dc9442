// Stand-in for an adapter payload helper (not served): whether a bind refreshes a tag's part: a full bind (no payloads) or payloads, or a list among them, naming it.
package payloads

object PayloadUtils {
    @JvmStatic
    fun contains(tag: String, payloads: List<*>): Boolean = payloads.isEmpty() || payloads.any { it == tag || (it is Collection<*> && it.contains(tag)) }
}
