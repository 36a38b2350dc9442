// Stand-in for the BidMachine SDK's overlap requirement (not served).
package zi

data class OverlapConfig(val scope: Int, val maxOverlapPercentage: Float)
