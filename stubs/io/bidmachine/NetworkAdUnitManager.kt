// Stand-in for the BidMachine SDK's network ad unit manager (not served).
package io.bidmachine

class NetworkAdUnitManager {
    var auctionResult: Any? = null

    fun notifyNetworkAuctionResult(result: Any?) {
        auctionResult = result
    }

    fun notifyNetworkClearAuction() {
        auctionResult = null
    }
}
