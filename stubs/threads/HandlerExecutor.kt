// Stand-in for the HTTP queue's handler executor: runs on the handler (not served).
package threads

class HandlerExecutor(private val handler: android.os.Handler) : java.util.concurrent.Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
