package events

/** The observers an event is dispatched to. */
class EventDispatcher {
    @JvmField
    val observers = ArrayList<Any?>()
}
