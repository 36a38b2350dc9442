/*
 * Five names for the same kotlinx Default dispatcher. Work sent through any of them shares one
 * pool meant for CPU-bound tasks.
 */
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {

    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.Default
}
