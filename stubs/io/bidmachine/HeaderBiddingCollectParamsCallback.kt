// Stand-in for the BidMachine SDK's header bidding callback (not served).
package io.bidmachine

interface HeaderBiddingCollectParamsCallback {
    fun onCollectFinished(params: Map<String, String?>)

    fun onCollectFail(error: Any?)
}
