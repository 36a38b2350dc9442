// Stand-in for gRPC's SynchronizationContext managed runnable (not served): a task with a cancelled flag.
package rpcattrs

class CancellableTask(val task: Runnable) : Runnable {
    @JvmField var cancelled = false

    override fun run() {
        if (!cancelled) task.run()
    }
}
