/*
 * Log message for a failed event action, with the error's code and message.
 */
package app.events

import app.errors.AdError

class ActionErrorLogMessage(val action: Int, val error: AdError, val kind: Int) {
    override fun toString(): String = "Event action $action failed: ${error.code} ${error.message}"
}
