// Stand-in for the BidMachine SDK's native ad (not served): an ad with no content.
package nativeads

class NativeAdItem {
    fun getAuctionResult(): io.bidmachine.models.AuctionResult? = null

    fun getTitle(): String? = null

    fun getDescription(): String? = null

    fun getCallToAction(): String? = null

    fun getRating(): Float? = null
}
