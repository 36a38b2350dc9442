// Stand-in for an ad SDK's event notice: no ads, so nobody is told (not served).
package dispatch

class EventTask(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {}
}
