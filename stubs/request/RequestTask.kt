// Stand-in for an ad SDK's request task: no network, so nothing is fetched (not served).
package request

class RequestTask(val request: Request) : Runnable {
    override fun run() {}
}
