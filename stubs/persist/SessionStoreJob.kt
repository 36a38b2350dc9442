// Stand-in for an Appodeal SDK session save job: no SDK, so nothing is saved (not served).
package persist

class SessionStoreJob(val repository: Any?, val record: Any?, continuation: Any?, val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}
