package views

import android.view.View

/** Hides the view and frees its space in the layout. */
fun View.gone() {
    visibility = View.GONE
}
