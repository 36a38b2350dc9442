package concurrency

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {

    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
}
