// Stand-in for an ad SDK's controller error task (not served): with no ad, it has no listener to tell.
package adview

import errors.AdError

class AdControllerErrorTask(val controller: AdController, val error: AdError?, val event: Int) : Runnable {
    override fun run() {}
}
