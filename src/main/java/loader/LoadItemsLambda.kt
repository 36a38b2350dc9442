package loader

import com.mikepenz.fastadapter.adapters.ModelAdapter
import diff.DiffRunner
import itemdiff.ItemComparator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The load a list's controller launches: the adapter's rows diffed against [items] and swapped in. */
class LoadItemsLambda(
    private val source: ModelAdapter<*, *>,
    private val items: ArrayList<*>,
    private val callback: ItemComparator<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = DiffRunner().run(source, items, callback)
}
