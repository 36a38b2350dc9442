/*
 * Turns a resolver, a url and a case id into a task that a TagProvider can run. Cases 0, 1 and
 * every id other than 0 to 5 run a MultiBlockCoroutine over pinStore, remoteConfig or boardStore.
 * Cases 2 to 5 call pinFetchScopeCoroutine with the resolver's settings.
 */
package app.download7

import app.downloader.coroutines.MultiBlockCoroutine
import app.downloader.coroutines.pinFetchScopeCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.Result
import tags.TagCollector

/**
 * Suspend task picked by [caseId]. Each case runs one store task of [owner] for [url],
 * either on that store's own dispatcher or on the IO dispatcher.
 */
class FetchTaskLambda(
    private val owner: AdTagResolver,
    private val url: String?,
    private val caseId: Int,
) {
    /**
     * Both arguments are ignored, so the work depends only on the constructor values.
     */
    suspend operator fun invoke(tag: TagCollector, result: Result?): Any? = execute()

    suspend fun execute(): Any? {
        return when (caseId) {
            0 -> {
                val task = MultiBlockCoroutine(owner.pinStore, url, null, 3)
                // Case 0 always switches to Dispatchers.IO. Case 1 instead uses the dispatcher
                // held by the remote config object.
                withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?)
            }
            1 -> {
                val config = owner.remoteConfig
                // A ClassCastException is thrown here if e_3 is not a CoroutineDispatcher. Case 2
                // and later cases do the same check on settings.f.
                val dispatcher = config.e_3 as CoroutineDispatcher
                val task = MultiBlockCoroutine(config, url, null, 2)
                withContext(dispatcher, task as suspend CoroutineScope.() -> Any?)
            }
            2 -> {
                val settings = owner.settings
                val dispatcher = settings.f as CoroutineDispatcher
                // Cases 2 to 5 require a non-null url and throw otherwise; case 5 gets the pin url,
                // which is never null.
                withContext(dispatcher) { pinFetchScopeCoroutine(2, settings, url!!) }
            }
            3 -> {
                val settings = owner.settings
                val dispatcher = settings.f as CoroutineDispatcher
                withContext(dispatcher) { pinFetchScopeCoroutine(3, settings, url!!) }
            }
            4 -> {
                val settings = owner.settings
                val dispatcher = settings.f as CoroutineDispatcher
                // Case ids and the first argument differ: cases 2, 3, 4 and 5 pass 2, 3, 0 and 1.
                withContext(dispatcher) { pinFetchScopeCoroutine(0, settings, url!!) }
            }
            5 -> {
                val settings = owner.settings
                val dispatcher = settings.f as CoroutineDispatcher
                withContext(dispatcher) { pinFetchScopeCoroutine(1, settings, url!!) }
            }
            else -> {
                // This covers case 6 from fetchPinTag and any other id, running the boardStore
                // task on IO.
                val task = MultiBlockCoroutine(owner.boardStore, url, null, 0)
                withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
