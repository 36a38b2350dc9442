/*
 * Passes a LaunchResult to a UrlLaunchCallback, with nothing else done.
 */
package launch

import launcher.UrlLaunchCallback

object LaunchResultDispatcher {
    @JvmStatic
    fun deliver(result: LaunchResult, callback: UrlLaunchCallback) {
        callback.onResult(result)
    }
}
