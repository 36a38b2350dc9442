package dispatch

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers a loader runs its work on. */
interface SdkDispatchers {
    fun main(): CoroutineDispatcher
    fun default(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
    fun background(): CoroutineDispatcher
}
