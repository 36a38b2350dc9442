package app.download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs [block] while holding [mutex], so only one such step runs at a time. */
fun MultiStepCoroutine(mutex: Mutex, block: suspend () -> Unit): suspend CoroutineScope.() -> Unit =
    { mutex.withLock { block() } }
