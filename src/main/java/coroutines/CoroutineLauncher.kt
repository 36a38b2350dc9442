/*
 * Forwards to kotlinx.coroutines so Java callers get static entry points. launch checks its
 * defaults mask before each argument. With bit 1 set, the context is EmptyCoroutineContext
 * whatever was passed, and with bit 2 set, start is DEFAULT. A clear bit with a null argument
 * throws NullPointerException. For example, defaults 3 ignores both arguments, while defaults 1
 * uses the given start. Several methods are aliases with the same behaviour, such as the three
 * scope builders and the two plain job builders.
 */
package coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines' builders as the decompiled Java calls them. */
object CoroutineLauncher {

    /**
     * Blocks the calling thread until the block finishes and returns its value.
     */
    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    /** [defaults] is the call's defaults mask: bit 1 leaves [context] at its default, bit 2 [start]. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = scope.launch(
        if (defaults and 1 != 0) EmptyCoroutineContext else context!!,
        if (defaults and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block,
    )

    /**
     * Same as launch, but a null scope throws NullPointerException here before the mask is read.
     */
    @JvmStatic
    fun launchWithDefaults(
        scope: CoroutineScope?,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = launch(scope!!, context, start, block, defaults)

    /**
     * The same switch with its parameters swapped; both suspend until the block returns in the
     * given context.
     */
    @JvmStatic
    suspend fun <T> withContext(block: suspend CoroutineScope.() -> T, context: CoroutineContext): T =
        kotlinx.coroutines.withContext(context, block)

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /**
     * Suspends without blocking a thread and ends early with CancellationException if the
     * coroutine is cancelled.
     */
    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /**
     * CoroutineScope adds a new Job when the context has none, so the scope can be cancelled as a
     * whole.
     */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun newScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /**
     * The job has no parent, so nothing outside cancels it unless it is cancelled directly.
     */
    @JvmStatic
    fun newJob(): CompletableJob = Job(null)

    @JvmStatic
    fun createJob(): CompletableJob = Job(null)

    /**
     * A failing child of this job does not cancel its siblings or the job itself.
     */
    @JvmStatic
    fun createSupervisorJob(): CompletableJob = SupervisorJob(null)

    @JvmStatic
    fun named(name: String): CoroutineName = CoroutineName(name)

    /**
     * Throws CancellationException if the scope's job is no longer active, and does nothing
     * otherwise.
     */
    @JvmStatic
    fun ensureActive(scope: CoroutineScope) = scope.ensureActive()

    @JvmStatic
    fun cancel(job: Job, message: String, cause: Throwable?) = job.cancel(message, cause)
}
