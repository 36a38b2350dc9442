// Stand-in for the BidMachine SDK's network ad unit (not served).
package io.bidmachine

class NetworkAdUnit(val mediationParameters: Map<String, String?>) {
    fun getMediationParameter(name: String): String? = mediationParameters[name]
}
