package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {

    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}
