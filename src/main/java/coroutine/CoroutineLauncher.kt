package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {
    @JvmStatic
    fun newJob(): Job = SupervisorJob()

    @JvmStatic
    fun newScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
