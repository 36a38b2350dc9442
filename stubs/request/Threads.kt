// Stand-in for an ad SDK's main-thread poster (not served).
package request

object Threads {
    private val handler = android.os.Handler(android.os.Looper.getMainLooper())

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }
}
