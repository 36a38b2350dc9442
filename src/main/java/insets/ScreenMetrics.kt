package insets

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import callbacks.InsetsCallback
import spacing.Margins
import spacing.Paddings

/** Window insets for views: the system bars' sizes, and a view's padding or margins set from them. */
object ScreenMetrics {

    @JvmStatic
    fun topInset(insets: WindowInsets): Int = insets.systemWindowInsetTop

    @JvmStatic
    fun bottomInset(insets: WindowInsets): Int = insets.systemWindowInsetBottom

    /** Hands [callback] the view's paddings and margins as they were before any insets came. */
    @JvmStatic
    fun doOnApplyInsets(view: View, callback: InsetsCallback) {
        val paddings = Paddings(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        val margins = Margins(params?.leftMargin ?: 0, params?.topMargin ?: 0, params?.rightMargin ?: 0, params?.bottomMargin ?: 0)
        view.setOnApplyWindowInsetsListener { v, insets ->
            callback.invoke(v, insets, paddings, margins)
            insets
        }
        view.requestApplyInsets()
    }
}
