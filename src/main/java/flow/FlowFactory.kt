/*
 * Creates a MutableStateFlow whose initial state is the given value.
 */
package flow

import kotlinx.coroutines.flow.MutableStateFlow

object FlowFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
