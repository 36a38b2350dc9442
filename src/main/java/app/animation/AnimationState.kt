/*
 * Holds a view's alpha and x/y translation, given directly or read from a view.
 */
package app.animation

import android.view.View

class AnimationState(val alpha: Float, val translationX: Float, val translationY: Float) {
    constructor(view: View) : this(view.alpha, view.translationX, view.translationY)
}
