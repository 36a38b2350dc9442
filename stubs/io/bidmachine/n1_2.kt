// Stand-in for BidMachine's auction result (not served): c is the price.
package io.bidmachine

import io.bidmachine.models.AuctionResult

class n1_2(@JvmField val c: Double) : AuctionResult
