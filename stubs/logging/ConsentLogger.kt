// Stand-in for the Appodeal consent logger: writes to logcat (not served).
package logging

object ConsentLogger {
    fun log(message: String, error: Throwable?) {
        android.util.Log.d("ConsentLogger", message, error)
    }
}
