// Stand-in for the Moloco SDK's impression-level revenue service (not served): observes the app lifecycle, holds no revenue data.
package com.moloco.sdk.internal.ilrd

import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class e : DefaultLifecycleObserver {
    @JvmField val b: CoroutineScope = CoroutineScope(Dispatchers.IO)
    @JvmField val i: Any? = null
}
