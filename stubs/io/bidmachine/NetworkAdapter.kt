// Stand-in for the BidMachine SDK's network adapter (not served): never initialised.
package io.bidmachine

import java.util.concurrent.atomic.AtomicBoolean

open class NetworkAdapter {
    val isInitialized = AtomicBoolean(false)
    val isInitializing = AtomicBoolean(false)
    val initializeCallbackSet: MutableSet<Any?> = HashSet()
}
