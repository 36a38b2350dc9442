// Stand-in for an ad SDK's main-thread helper (not served): posts to the main looper.
package common

import android.os.Handler
import android.os.Looper

object MainThread {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }
}
