package tasks

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Runnable chosen by [kind]; kind 13 runs [block] and resumes [target] with its result, or with its throw. */
class TaskRunnable(val kind: Int, val target: Any?, val flag: Boolean, val block: Any?) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val call = target as CancellableContinuation<Any?>
        try {
            call.resume((block as Function0<*>).invoke())
        } catch (e: Throwable) {
            call.resumeWithException(e)
        }
    }
}
