// Stand-in for an ad SDK's event job (EventJob, not served): with no ad there is nothing for it to do.
package jobs

import kotlinx.coroutines.CoroutineScope

class EventJob(owner: Any?, request: Any?, transition: Any?, first: Any?, second: Any?, continuation: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
