// Stand-in for the Appodeal SDK's AdNetworkInitializationListener (not served): the network adapter's init callback.
package com.appodeal.ads

import com.appodeal.ads.networking.LoadingError

interface AdNetworkInitializationListener {
    fun onInitializationFailed(error: LoadingError?)

    fun onInitializationFinished()
}
