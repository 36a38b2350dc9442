package app.icons

import android.animation.TimeInterpolator
import android.view.animation.DecelerateInterpolator

/**
 * Configuration for animating view transitions.
 *
 * @param durationMs The duration of the animation in milliseconds.
 * @param interpolator The interpolator to use for the animation.
 */
data class AnimationConfig(
    val durationMs: Long = 200,
    val interpolator: TimeInterpolator = DecelerateInterpolator()
)
