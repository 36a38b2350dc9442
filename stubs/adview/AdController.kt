// Stand-in for an ad SDK's ad view controller (not served): its tag and load state.
package adview

import fullscreen.AdTracker

class AdController(@JvmField val tag: String?) {
    @JvmField val loadTracker = AdTracker()
}
