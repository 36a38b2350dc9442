// Stand-in for the BidMachine SDK's rendering task message (not served): the tasks of its response.
package io.bidmachine.protobuf.rendering

class RenderingTaskPermission(val response: Response?) {
    class Response(val eventTasksList: List<Any?>?)

    companion object {
        @JvmStatic
        fun parseFrom(bytes: ByteArray) = RenderingTaskPermission(null)
    }
}
