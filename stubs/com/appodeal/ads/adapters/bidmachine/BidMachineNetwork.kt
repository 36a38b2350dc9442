// Stand-in for the Appodeal BidMachine adapter's network (not served): with no ads, every failure is a no-fill.
package com.appodeal.ads.adapters.bidmachine

import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedAdCallback
import failures.AdFailure

object BidMachineNetwork {
    fun mapBidMachineError(error: AdFailure): LoadingError = LoadingError.NoFill

    fun printError(callback: UnifiedAdCallback, error: AdFailure) {
        callback.printError(error.message, error.code)
    }
}
