// Stand-in for the image loader's no-op transition (not served).
package transition

class NoTransitionHolder : ImageTransition {
    companion object {
        @JvmField val instance = NoTransitionHolder()
    }
}
