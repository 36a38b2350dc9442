// Stand-in for the HTTP queue's delivery runnable: no network, so there is nothing to deliver (not served).
package delivery

class DeliveryTask(val request: network.QueuedRequest, val response: network.QueuedResponse, val followUp: tasks.FollowUpTask?) : Runnable {
    override fun run() {
        followUp?.run()
    }
}
