// Stand-in for the BidMachine SDK's lifecycle state requirement (not served).
package zi

enum class LifecycleConfig { HAS_WINDOW_FOCUS }
