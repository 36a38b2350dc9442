/*
 * Wraps a listener that receives an event name with any number of arguments.
 */
package app.install

import ads.render.EventName

class InstallCallbacks(val listener: Listener) {
    fun interface Listener {
        fun a(event: EventName, vararg args: Any?)
    }
}
