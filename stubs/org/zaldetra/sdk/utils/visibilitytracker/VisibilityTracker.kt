// Stand-in for Bidon SDK VisibilityTracker (not served): no SDK, so its lazy value is empty.
package org.zaldetra.sdk.utils.visibilitytracker

open class VisibilityTracker {
    companion object {
        @JvmStatic
        fun b(owner: VisibilityTracker): Any? = null
    }
}
