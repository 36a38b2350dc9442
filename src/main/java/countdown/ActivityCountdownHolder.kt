package countdown

import android.animation.ValueAnimator

/**
 * The ad-activity guard's countdown and the class names of the ad activity it runs for
 * ([trackedActivity]) and of the one waiting for it ([pendingActivity]); the guard pauses, resumes
 * and cancels it.
 */
class ActivityCountdownHolder {
    val countdownHolder = lazy { ValueAnimator() }
    var pendingActivity: String? = null
    var trackedActivity: String? = null
}
