/*
 * Log message for an event action, printed with the action number.
 */
package app.events

class ActionLogMessage(val action: Int, val kind: Int) {
    override fun toString(): String = "Event action $action"
}
