// Stand-in for an ad SDK's request queue (not served).
package executor

interface QueueExecutor {
    fun cancel(task: Runnable, interrupt: Boolean)
}
