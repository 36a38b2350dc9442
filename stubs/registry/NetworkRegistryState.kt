// Stand-in for the Appodeal SDK's ad network registry state (not served): the networks, none until registered.
package registry

import kotlinx.coroutines.flow.MutableStateFlow

class NetworkRegistryState(@JvmField val sessionProvider: Any?) {
    @JvmField val networks = MutableStateFlow<List<com.appodeal.ads.initializing.c>>(emptyList())
}
