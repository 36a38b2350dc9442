// Stand-in for the image loader's cache policy check: the served coil CachePolicy where given (not served).
package policies

object CachePolicies {
    @JvmStatic
    fun readEnabled(policy: Any?): Boolean = (policy as? coil.request.CachePolicy)?.readEnabled ?: true
}
