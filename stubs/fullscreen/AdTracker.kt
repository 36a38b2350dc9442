// Stand-in for an ad SDK's ad state tracker (not served): flags that let each event through once.
package fullscreen

import java.util.concurrent.atomic.AtomicBoolean

class AdTracker {
    @JvmField val e = AtomicBoolean()
    @JvmField val j = AtomicBoolean()
    @JvmField val k_3 = AtomicBoolean()
    @JvmField val m = AtomicBoolean()
    private val loaded = AtomicBoolean()
    private val shown = AtomicBoolean()
    private var active: Boolean? = null

    fun a(event: Int) {}

    /** True the first time a load ends. */
    fun c(success: Boolean) = loaded.compareAndSet(false, true)

    /** True when the active state changes. */
    fun e(active: Boolean): Boolean = (this.active != active).also { this.active = active }

    /** True the first time the ad is shown. */
    fun g() = shown.compareAndSet(false, true)
}
