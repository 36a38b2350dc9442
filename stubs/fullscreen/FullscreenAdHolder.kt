// Stand-in for an ad SDK's fullscreen ad holder (not served): its state tracker and its timer.
package fullscreen

import java.util.Timer

class FullscreenAdHolder(@JvmField val timer: Timer) {
    @JvmField val tracker = AdTracker()
    @JvmField var dispatcher: app.bridge2.TypedDispatcher? = null
}
