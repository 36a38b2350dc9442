// Stand-in for an ad SDK's signal task (not served): with no ad, it has no listener to tell.
package events

import fullscreen.FullscreenAdHolder

class SignalTask(val holder: FullscreenAdHolder, val signal: Int) : Runnable {
    override fun run() {}
}
