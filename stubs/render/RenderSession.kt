// Stand-in for an ad SDK's render session: its targets, pending tasks, scale and executor (not served).
package render

class RenderSession(
    val targets: Any?,
    val scaleFactor: Double,
    val executor: Submitter,
    val onFinished: (Any?) -> Unit,
    val result: Any?,
) {
    val cancelled = java.util.concurrent.atomic.AtomicBoolean()
    val pendingTasks: MutableSet<RenderTask> = java.util.Collections.synchronizedSet(HashSet())

    fun interface Submitter {
        fun submit(task: RenderTask): Boolean
    }
}
