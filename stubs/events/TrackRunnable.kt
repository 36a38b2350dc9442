// Stand-in for an ad SDK's tracker post: no network, so nothing is sent (not served).
package events

class TrackRunnable(val tracker: Any?, val kind: Int) : Runnable {
    override fun run() {}
}
