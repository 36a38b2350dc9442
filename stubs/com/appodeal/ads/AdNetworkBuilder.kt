// Stand-in for the Appodeal SDK's AdNetworkBuilder (not served): makes a network adapter.
package com.appodeal.ads

interface AdNetworkBuilder {
    fun build(): AdNetwork
}
