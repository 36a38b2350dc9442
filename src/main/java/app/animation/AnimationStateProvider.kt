/*
 * Gives the state for showing or hiding a view for a visibility event, or null.
 */
package app.animation

import ads.render.VisibilityEvent
import android.view.View

interface AnimationStateProvider {
    fun getShowAnimator(view: View, b: VisibilityEvent): AnimationState?

    fun getHideAnimator(view: View, b: VisibilityEvent): AnimationState?
}
