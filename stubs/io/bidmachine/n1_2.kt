// Stand-in for BidMachine's auction result (not served): b is the currency, c the price, h the extras.
package io.bidmachine

import io.bidmachine.models.AuctionResult

class n1_2(@JvmField val b: String?, @JvmField val c: Double, @JvmField val h: Map<String, Any?>) : AuctionResult
