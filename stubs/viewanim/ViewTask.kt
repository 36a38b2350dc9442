// Stand-in for an ad SDK's wait-for-view task (ViewTask, not served): with no ad there is nothing for it to do.
package viewanim

import kotlinx.coroutines.CoroutineScope

class ViewTask(view: Any?, continuation: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
