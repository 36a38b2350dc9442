package showing

/**
 * A single callback, invoked to signal that something has been shown.
 */
interface ShowCallbackWrapper {
    fun notifyShown()
}
