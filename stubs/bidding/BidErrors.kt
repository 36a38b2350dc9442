// Stand-in for an ad SDK's bidding errors (not served).
package bidding

object BidErrors {
    fun missingParameter(name: String): IllegalArgumentException = IllegalArgumentException("Missing parameter: $name")
}
