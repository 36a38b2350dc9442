/*
 * Base for requests keyed by cacheKey: it records marker strings in the order added and holds one
 * completion listener, which each later set replaces.
 */
package requests

abstract class NetworkRequest<T>(val cacheKey: String) {
    val markers = ArrayList<String>()
    var completeListener: Any? = null

    fun addMarker(marker: String) {
        markers.add(marker)
    }

    fun setNetworkRequestCompleteListener(listener: Any?) {
        completeListener = listener
    }
}
