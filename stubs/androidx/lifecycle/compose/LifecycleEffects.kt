// Stand-in for lifecycle-runtime-compose's effect bodies (not served) under the names o, p and l: each observes the owner's lifecycle and returns the handle that stops observing.
package androidx.lifecycle.compose

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private fun observe(owner: LifecycleOwner, observer: LifecycleEventObserver): Runnable {
    owner.lifecycle.addObserver(observer)
    return Runnable { owner.lifecycle.removeObserver(observer) }
}

fun o(owner: LifecycleOwner, event: Lifecycle.Event, onEvent: State<() -> Unit>, scope: DisposableEffectScope): Runnable =
    observe(owner, LifecycleEventObserver { _, e -> if (e == event) onEvent.value() })

/**
 * The returned Runnable only removes the observer; unlike lifecycle-runtime-compose, whose dispose
 * step also runs the last stop effect, a pending stop effect is dropped here.
 */
fun p(owner: LifecycleOwner, scope: LifecycleStartStopEffectScope, effects: LifecycleStartStopEffectScope.() -> LifecycleStopOrDisposeEffectResult, disposable: DisposableEffectScope): Runnable {
    var result: LifecycleStopOrDisposeEffectResult? = null
    return observe(owner, LifecycleEventObserver { _, e ->
        if (e == Lifecycle.Event.ON_START) result = scope.effects()
        if (e == Lifecycle.Event.ON_STOP) result?.runStopOrDisposeEffect()
    })
}

/**
 * As with p, disposing only removes the observer and never runs a pending pause effect.
 */
fun l(owner: LifecycleOwner, scope: LifecycleResumePauseEffectScope, effects: LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult, disposable: DisposableEffectScope): Runnable {
    var result: LifecyclePauseOrDisposeEffectResult? = null
    return observe(owner, LifecycleEventObserver { _, e ->
        if (e == Lifecycle.Event.ON_RESUME) result = scope.effects()
        if (e == Lifecycle.Event.ON_PAUSE) result?.runPauseOrDisposeEffect()
    })
}
