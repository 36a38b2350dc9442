/*
 * Writes debug-level messages, with an optional throwable, under the Privacy tag.
 */
package privacy

import android.util.Log

object PrivacyLog {
    @JvmStatic
    fun log(message: String, error: Throwable?) {
        Log.d("Privacy", message, error)
    }
}
