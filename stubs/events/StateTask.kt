// Stand-in for an ad SDK's state-change task (not served): with no ad, it has no listener to tell.
package events

import fullscreen.FullscreenAdHolder

class StateTask(val holder: FullscreenAdHolder) : Runnable {
    override fun run() {}
}
