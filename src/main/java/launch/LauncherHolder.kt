/*
 * Logs a LaunchResult at debug level under the IntentLauncher tag, then passes it to the callback.
 */
package launch

import android.util.Log
import launcher.UrlLaunchCallback

object LauncherHolder {
    @JvmStatic
    fun logAndNotify(result: LaunchResult, callback: UrlLaunchCallback) {
        Log.d("IntentLauncher", "launch result: $result")
        callback.onResult(result)
    }
}
