// Stand-in for an ad SDK's error task (not served): with no ad, it has no listener to tell.
package events

import errors.AdError
import fullscreen.FullscreenAdHolder

class ErrorTask(val holder: FullscreenAdHolder, val error: AdError?, val kind: Int) : Runnable {
    override fun run() {}
}
