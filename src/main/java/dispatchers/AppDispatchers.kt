package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {

    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.Default
}
