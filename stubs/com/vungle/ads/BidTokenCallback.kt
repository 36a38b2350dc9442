// Stand-in for the Vungle SDK's bid token callback (not served).
package com.vungle.ads

interface BidTokenCallback {
    fun onBidTokenCollected(bidToken: String)

    fun onBidTokenError(errorMessage: String)
}
