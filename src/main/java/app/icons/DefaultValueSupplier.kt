/*
 * Returns one of several dispatcher or scheduler singletons, chosen by kind each time it is
 * invoked; the source parameter is neither stored nor read.
 */
package app.icons

import coroutines.AppDispatchers
import mainthread.MainDispatcherHolder
import scheduling.IoScheduler

class DefaultValueSupplier(
  source: Any?,
  private val kind: Int
) : Function0<Any?> {

  /**
   * Kinds 0 and 4 give the default dispatcher, 1 and 5 the I/O scheduler, 3 the immediate main
   * dispatcher, and 2 or any other value, such as 9, the main dispatcher.
   */
  override fun invoke(): Any? = when (kind) {
    0 -> AppDispatchers.defaultDispatcher
    1 -> IoScheduler.instance
    2 -> MainDispatcherHolder.dispatcher
    3 -> MainDispatcherHolder.dispatcher.immediate
    4 -> AppDispatchers.defaultDispatcher
    5 -> IoScheduler.instance
    else -> MainDispatcherHolder.dispatcher
  }
}
