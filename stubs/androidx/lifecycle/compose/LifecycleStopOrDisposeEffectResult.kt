// Stand-in for lifecycle-runtime-compose LifecycleStopOrDisposeEffectResult (not served): runs the stop effect.
package androidx.lifecycle.compose

fun interface LifecycleStopOrDisposeEffectResult {
    fun runStopOrDisposeEffect()
}
