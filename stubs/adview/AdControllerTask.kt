// Stand-in for an ad SDK's controller event task (not served): with no ad, it has no listener to tell.
package adview

class AdControllerTask(val controller: AdController, val event: Int) : Runnable {
    override fun run() {}
}
