// Stand-in for the BidMachine SDK's rendering task message (not served): the tasks of its response, and the event request it sends.
package io.bidmachine.protobuf.rendering

class RenderingTaskPermission(val response: Response?) {
    class Response(val eventTasksList: List<Any?>?)

    class Request(
        val eventName: Rendering.Phase.Event.EventName?,
        val eventSource: String?,
        val eventTasks: List<Rendering.Phase.Event.Task>,
        val eventValue: String?,
    ) {
        class Builder {
            private var eventName: Rendering.Phase.Event.EventName? = null
            private var eventSource: String? = null
            private val eventTasks = ArrayList<Rendering.Phase.Event.Task>()
            private var eventValue: String? = null

            fun setEventName(name: Rendering.Phase.Event.EventName) = apply { eventName = name }

            fun setEventSource(source: String) = apply { eventSource = source }

            fun addAllEventTasks(tasks: Iterable<Rendering.Phase.Event.Task>) = apply { eventTasks.addAll(tasks) }

            fun setEventValue(value: String) = apply { eventValue = value }

            fun build() = Request(eventName, eventSource, eventTasks.toList(), eventValue)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var request: Request? = null

        fun setRequest(builder: Request.Builder) = apply { request = builder.build() }

        fun build() = Message(request)
    }

    class Message(val request: Request?) {
        /**
         * Joins the request's values as newline-separated text, not protobuf wire format, so these
         * bytes cannot be parsed by a real protobuf parser.
         */
        fun toByteArray(): ByteArray {
            // A missing request gives an empty array, which matches how protobuf serializes a
            // message with no fields set.
            val r = request ?: return ByteArray(0)
            return listOf(r.eventName, r.eventSource, r.eventTasks, r.eventValue).joinToString("\n").toByteArray()
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()

        /**
         * The bytes are ignored and the response is always null, whereas protobuf parseFrom
         * decodes them, throws InvalidProtocolBufferException on malformed input and returns a
         * default instance, not null, for an unset message field.
         */
        @JvmStatic
        fun parseFrom(bytes: ByteArray) = RenderingTaskPermission(null)
    }
}
