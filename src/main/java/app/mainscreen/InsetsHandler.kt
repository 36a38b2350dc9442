/*
 * Adds the window's bottom inset to a main-screen view's bottom spacing. Kind 0 sets the bottom
 * padding to the inset plus the Paddings bottom. Any other kind sets the bottom margin to the
 * inset plus the Margins bottom.
 */
package app.mainscreen

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import app.binding.MainScreenBinding
import callbacks.InsetsCallback
import insets.ScreenMetrics
import spacing.Margins
import spacing.Paddings

/** Main page insets: 0 pads the grid above the navigation bar, 1 lifts a counter above it. */
class InsetsHandler(val binding: MainScreenBinding, val kind: Int) : InsetsCallback {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val view = p1 as View
        val bottomInset = ScreenMetrics.bottomInset(p2 as WindowInsets)
        if (kind == 0) {
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInset + (p3 as Paddings).bottom)
        } else {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = bottomInset + (p4 as Margins).bottom
            // Reassigning layoutParams makes the view lay out again with the new margin.
            view.layoutParams = params
        }
        return Unit
    }
}
