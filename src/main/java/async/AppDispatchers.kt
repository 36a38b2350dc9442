package async

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {

    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}
