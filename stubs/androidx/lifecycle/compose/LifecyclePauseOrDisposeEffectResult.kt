// Stand-in for lifecycle-runtime-compose LifecyclePauseOrDisposeEffectResult (not served): runs the pause effect.
package androidx.lifecycle.compose

fun interface LifecyclePauseOrDisposeEffectResult {
    fun runPauseOrDisposeEffect()
}
