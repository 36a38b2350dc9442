// Stand-in for the BidMachine SDK's geometry requirement (not served).
package zi

data class GeometryConfig(val visible: Boolean, val minAlpha: Float?, val minWidth: Int?, val minHeight: Int?)
