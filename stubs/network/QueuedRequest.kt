// Stand-in for the HTTP queue's request: its delivered flag and markers (not served).
package network

open class QueuedRequest {
    var delivered = false
    val markers = ArrayList<String>()

    fun markDelivered() {
        delivered = true
    }

    fun addMarker(marker: String) {
        markers.add(marker)
    }
}
