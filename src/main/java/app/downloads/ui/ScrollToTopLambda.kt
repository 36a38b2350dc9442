/*
 * Applies a new item list to one of the fragment's two adapters through a DiffRunner. It scrolls
 * the RecyclerView to the top when the list grew while the toolbar is ready. listType 0 selects
 * the primary adapter, and any other value selects the secondary one.
 */
package app.downloads.ui

import app.post.diff.PostDiffCallback
import diff.DiffRunner
import com.mikepenz.fastadapter.adapters.ModelAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScrollToTopLambda(
    private val f: DownloadsFragment,
    private val items: List<Any>,
    private val diffRunner: DiffRunner,
    completion: Continuation<*>?,
    private val listType:  Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val state = if (listType == 0) f.primaryListState else f.secondaryListState

        val mgr = state.value as ModelAdapter<Any, *>

        // This is computed before the diff because the adapter count changes afterwards. For
        // example, 10 shown items, 12 incoming items and a ready toolbar scroll to position 0.
        val shouldScrollToTop =
            f.binding.toolbar.ready &&
                    items.size > mgr.adapterItemCount

        // ModelAdapter.intercept turns the models into adapter items through the adapter's
        // interceptor before diffing.
        val filtered = mgr.intercept(items)

        // The primary list diffs with callback variant 1, the secondary one with variant 0
        diffRunner.run(mgr, filtered, PostDiffCallback(if (listType == 0) 1 else 0))

        if (shouldScrollToTop) {
            f.binding.recyclerView.scrollToPosition(0)
        }
    }
}
