// Stand-in for a BidMachine internal VAST click listener: no ads, so it does nothing (not served).
package io.bidmachine

open class u0_2 {
    fun f() {}
}
