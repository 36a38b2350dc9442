/*
 * Runs one of three download-loading steps on a CacheViewModel, chosen by source. Variant 0 runs
 * two cache tasks in order on the IO dispatcher and then asks the view model to observe downloads.
 * The default branch builds the downloads flow and feeds debounced values into a fresh variant 1,
 * which passes each list to onDownloadsLoaded.
 */
package app.downloads.ui

import app.cache2.CacheCoordinatorTask
import app.tasks.DownloadsFlowTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class LoadDownloadsLambda(
    private val source:      Int,
    private val viewModel:   CacheViewModel,
) {

    suspend operator fun invoke(arg: Any?) {
        // Variant 0 and the default expect arg to be a CoroutineScope, and variant 1 expects a
        // List; any other type throws ClassCastException.
        when (source) {
            0 -> {
                val repository = viewModel.repository
                val scope = arg as CoroutineScope
                // withContext suspends until each task returns, so task 0 finishes before task 1
                // starts, and both finish before observation begins.
                withContext(Dispatchers.IO, CacheCoordinatorTask(repository, null, 0))
                withContext(Dispatchers.IO, CacheCoordinatorTask(repository, null, 1))
                viewModel.observeDownloads(scope)
            }

            1 -> viewModel.onDownloadsLoaded(arg as List<*>)

            else -> {
                val scope = arg as CoroutineScope
                // The flow is built on IO but collected in the caller's scope through launchIn, so
                // collection lasts until that scope is cancelled. For example, values at 0, 40 and
                // 200 ms arrive as the 40 ms value at about 140 ms and the 200 ms value at about
                // 300 ms.
                val flow = withContext(
                    Dispatchers.IO,
                    DownloadsFlowTask(viewModel.repository, viewModel.sourceType, null, 2)
                ) as Flow<*>

                // Each debounced emission is handed to variant 1 of this lambda
                flow.debounce(100L)
                    .onEach(LoadDownloadsLambda(1, viewModel)::invoke)
                    .launchIn(scope)
            }
        }
    }
}
