// Stand-in for the Appodeal SDK's background executor, which no registry serves: one worker thread.
package threading

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object BackgroundExecutor {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun get(): Executor = executor
}
