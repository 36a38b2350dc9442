// Stand-in for Moloco's ad load task (LoadTask, not served): with no ad there is nothing for it to do.
package adload

import kotlinx.coroutines.CoroutineScope

class LoadTask(publisher: Any?, listener: Any?, bid: Any?, continuation: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
