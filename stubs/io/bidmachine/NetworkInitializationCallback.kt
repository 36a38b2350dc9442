// Stand-in for the BidMachine SDK's network init callback (not served).
package io.bidmachine

interface NetworkInitializationCallback {
    fun onSuccess()

    fun onFail(error: String?)
}
