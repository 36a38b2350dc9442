// Stand-in for an ad SDK's dispatcher provider (not served).
package bridge

interface DispatcherProvider {
    fun dispatcher(): kotlin.coroutines.CoroutineContext
}
