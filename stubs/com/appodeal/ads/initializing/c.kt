// Stand-in for the Appodeal SDK's registered ad network (not served): the network, its ad types and its adapter.
package com.appodeal.ads.initializing

import com.appodeal.ads.AdNetworkBuilder
import com.appodeal.ads.modules.common.internal.adtype.AdType
import kotlinx.coroutines.flow.MutableStateFlow

class c(@JvmField val a: g, builder: AdNetworkBuilder, @JvmField val sessionProvider: Any?) {
    @JvmField val d = emptySet<AdType>()
    @JvmField val e = MutableStateFlow(emptySet<AdType>())
    @JvmField val f = lazy { builder.build() }
}
