// Stand-in for an ad SDK's view animation state (not served).
package animation

class AnimationState {
    @JvmField val active = java.util.concurrent.atomic.AtomicBoolean()
}
