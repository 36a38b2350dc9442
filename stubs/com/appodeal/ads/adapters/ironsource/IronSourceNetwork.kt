// Stand-in for the Appodeal IronSource adapter's network (not served): whether it is initialised; with no ads, every failure is a no-fill.
package com.appodeal.ads.adapters.ironsource

import com.appodeal.ads.networking.LoadingError
import java.util.concurrent.atomic.AtomicBoolean

object IronSourceNetwork {
    private val initialized = AtomicBoolean()

    fun b(): AtomicBoolean = initialized

    fun mapError(code: Int): LoadingError = LoadingError.NoFill
}
