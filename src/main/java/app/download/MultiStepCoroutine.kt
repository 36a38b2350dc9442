package app.download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs [block] while holding [mutex], so only one such step runs at a time. */
fun MultiStepCoroutine(mutex: Mutex, block: suspend () -> Unit): suspend CoroutineScope.() -> Unit =
    { mutex.withLock { block() } }

/** Kind 4: counts [remaining] down to 0, one a second, emitting each value from [shown] on. */
fun MultiStepCoroutine(remaining: kotlin.jvm.internal.Ref.IntRef, source: kotlinx.coroutines.flow.Flow<*>?, shown: kotlin.jvm.internal.Ref.IntRef, continuation: Any?, kind: Int): suspend kotlinx.coroutines.flow.FlowCollector<Int>.() -> Unit = {
    emit(shown.element)
    while (remaining.element > 0) {
        kotlinx.coroutines.delay(1000)
        shown.element = --remaining.element
        emit(shown.element)
    }
}
