// Stand-in for the Appodeal Firebase init job: no SDK, so it has nothing to wait for (not served).
package firebase

class FirebaseInitJob(val options: Any?, val service: Any?, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}
