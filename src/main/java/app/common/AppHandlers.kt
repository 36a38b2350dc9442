/*
 * Provides one shared background thread, started on first use, and a Handler that posts to its
 * looper.
 */
package app.common

import android.os.Handler
import android.os.HandlerThread

object AppHandlers {
    @JvmStatic
    val backgroundHandler: Handler by lazy {
        Handler(HandlerThread("background").apply { start() }.looper)
    }
}
