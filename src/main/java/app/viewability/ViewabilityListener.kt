/*
 * Receives a boolean whenever viewability is reported as changed.
 */
package app.viewability

interface ViewabilityListener {
    fun onViewabilityChanged(viewable: Boolean)
}
