// Stand-in for an ad SDK's placeholder notice: no ads, so nobody is told (not served).
package placeholder

class PlaceholderTask(val controller: PlaceholderController, val kind: Int) : Runnable {
    override fun run() {}
}
