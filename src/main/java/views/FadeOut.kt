package views

import android.view.View

/** Fades the view out, then hands it to [endAction]. */
fun View.fadeOut(endAction: (View) -> Unit) {
    animate().alpha(0f).withEndAction { endAction(this) }
}
