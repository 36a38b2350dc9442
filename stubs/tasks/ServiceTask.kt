// Stand-in for the Moloco SDK's revenue-service task (not served): with no ads there is no revenue event to handle.
package tasks

class ServiceTask(service: Any?, event: Any?, completion: Any?, kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = Unit
}
