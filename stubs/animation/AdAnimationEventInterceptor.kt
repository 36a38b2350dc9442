// Stand-in for Moloco's ad animation event interceptor: its registry of states and the resumed view (not served).
package animation

class AdAnimationEventInterceptor(@JvmField val registry: Registry, @JvmField val resumedViewId: () -> Any?) {
    class Registry {
        @JvmField val e_3: Any = java.util.concurrent.ConcurrentHashMap<Int, AnimationState>()
    }

    companion object {
        @JvmField val EVENT_TYPES: Set<model.AdEventType> = setOf(model.AdEventType.CLICK, model.AdEventType.CLOSE)
    }
}
