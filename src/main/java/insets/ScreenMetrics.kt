package insets

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import spacing.Margins
import spacing.Paddings

object ScreenMetrics {

    /** Calls [block] with the window insets and the view's own paddings and margins each time insets arrive. */
    @JvmStatic
    fun doOnApplyInsets(view: View, block: (View, WindowInsets, Paddings, Margins) -> Any) {
        val paddings = Paddings(view.paddingTop, view.paddingBottom)
        val margins = Margins((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        view.setOnApplyWindowInsetsListener { v, insets ->
            block(v, insets, paddings, margins)
            insets
        }
        view.requestApplyInsets()
    }

    @JvmStatic
    fun topInset(insets: WindowInsets): Int = insets.systemWindowInsetTop

    @JvmStatic
    fun bottomInset(insets: WindowInsets): Int = insets.systemWindowInsetBottom
}
