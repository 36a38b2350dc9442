// Stand-in for the BidMachine SDK's visibility requirement (not served).
package zi

data class VisibilityConfig(val scope: Int, val minVisiblePercentage: Float)
