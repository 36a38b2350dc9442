// Stand-in for an ad SDK's event task (not served): with no ad, it has no listener to tell.
package events

import fullscreen.FullscreenAdHolder

class PayloadTask(val kind: Int, val holder: FullscreenAdHolder, val payload: Any?) : Runnable {
    override fun run() {}
}
