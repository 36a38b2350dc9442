// Stand-in for the Appodeal SDK's session manager, which no registry serves: the current session, null until one starts.
package com.appodeal.ads.utils.session

import kotlinx.coroutines.flow.MutableStateFlow

class j {
    class Holder {
        @JvmField val j = MutableStateFlow<Any?>(null)
    }

    class Manager {
        @JvmField val a = Holder()
    }

    companion object {
        @JvmField val b = Manager()
    }
}
