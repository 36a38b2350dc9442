// Stand-in for the BidMachine SDK's internal network init callback (not served).
package io.bidmachine

interface InternalNetworkInitializationCallback {
    fun onSuccess(adapter: NetworkAdapter)

    fun onFail(adapter: NetworkAdapter, error: String?)
}
