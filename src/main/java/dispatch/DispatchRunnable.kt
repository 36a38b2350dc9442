/*
 * Pairs a target object with an int kind as a Runnable.
 */
package dispatch

class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
    }
}
