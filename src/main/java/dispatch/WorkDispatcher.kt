/*
 * Each instance can tag a coroutine context so that, while those coroutines run, its own
 * thread-local holds the instance, and the old value comes back on suspend.
 */
package dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asContextElement

class WorkDispatcher {
    private val current = ThreadLocal<WorkDispatcher?>()

    fun asContextElement(): CoroutineContext.Element = current.asContextElement(this)

    companion object {
        @JvmField
        val shared = WorkDispatcher()
    }
}
