/*
 * Applies window insets to a view as extra padding or as a top margin, with the arithmetic chosen
 * by the caseIndex fixed at construction. Each call casts its four untyped arguments to a View,
 * WindowInsets, Paddings and Margins, so a caller passing other types gets a ClassCastException.
 * Cases that add a base value take it from the passed Paddings or Margins, not from the view's
 * current padding, so repeated calls with the same records give the same result. Left and right
 * padding are always kept.
 */
package app.settings

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

import callbacks.InsetsCallback

import insets.ScreenMetrics

import spacing.Margins
import spacing.Paddings

/**
 * caseIndex picks the branch in invoke: 0, 1, 2, 4 and 11 set bottom padding, 3 and 7 set the top
 * margin, 5 and 6 set bare top and bottom insets, 8 sets the bare top inset, 9 and 10 set both
 * edges with stored padding, and any other value, including negatives, falls to else.
 */
class InsetsPaddingListener(val caseIndex: Int) : InsetsCallback {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val view = p1 as View
        val windowInsets = p2 as WindowInsets
        val paddings = p3 as Paddings
        val margins = p4 as Margins
        when (caseIndex) {
            0 -> {
                val insets = ScreenMetrics.bottomInset(windowInsets)
                val bottom = paddings.bottom
                // Only the bottom edge changes; for example, a 48 px bottom inset plus
                // paddings.bottom of 16 gives a bottom padding of 64.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets + bottom)
            }
            1 -> {
                val insets = ScreenMetrics.bottomInset(windowInsets)
                val bottom = paddings.bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets + bottom)
            }

            2 -> {
                val insets = ScreenMetrics.bottomInset(windowInsets)
                val bottom = paddings.bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets + bottom)
            }
            3 -> {
                // The cast requires that the view's parent gave it margin-capable layout params;
                // otherwise it throws.
                val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                var topMargin = ScreenMetrics.topInset(windowInsets)
                topMargin += margins.top
                marginLayoutParams.topMargin = topMargin
                // Reassigning layoutParams, instead of only mutating the object, makes the view
                // request a new layout so the margin takes effect.
                view.layoutParams = marginLayoutParams
            }
            4 -> {
                val insets = ScreenMetrics.bottomInset(windowInsets)
                val bottom = paddings.bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets + bottom)
            }
            5 -> {
                val statusBarHeight = ScreenMetrics.topInset(windowInsets)
                val navBarHeight = ScreenMetrics.bottomInset(windowInsets)
                // The stored paddings are not used here: top and bottom become exactly the inset
                // sizes, replacing any padding the view had on those edges.
                view.setPadding(view.paddingLeft, statusBarHeight, view.paddingRight, navBarHeight)
            }
            6 -> {
                val statusBarHeight = ScreenMetrics.topInset(windowInsets)
                val navBarHeight = ScreenMetrics.bottomInset(windowInsets)
                view.setPadding(view.paddingLeft, statusBarHeight, view.paddingRight, navBarHeight)
            }
            7 -> {
                val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                var topMargin = ScreenMetrics.topInset(windowInsets)
                topMargin += margins.top
                marginLayoutParams.topMargin = topMargin
                view.layoutParams = marginLayoutParams
            }
            8 -> {
                // Top becomes the bare top inset with no paddings.top added, and the bottom
                // padding stays as it is.
                view.setPadding(
                    view.paddingLeft,
                    ScreenMetrics.topInset(windowInsets),
                    view.paddingRight,
                    view.paddingBottom
                )
            }
            9 -> {
                val paddingTop = ScreenMetrics.topInset(windowInsets) + paddings.top
                val insets = ScreenMetrics.bottomInset(windowInsets)
                val bottom = paddings.bottom
                val paddingBottom = insets + bottom
                // For example, a top inset of 24 plus paddings.top of 8 gives 32, and a bottom
                // inset of 48 plus paddings.bottom of 0 gives 48.
                view.setPadding(view.paddingLeft, paddingTop, view.paddingRight, paddingBottom)
            }
            10 -> {
                val statusBarHeight = ScreenMetrics.topInset(windowInsets)
                val topPadding = paddings.top
                val paddingTop2 = statusBarHeight + topPadding
                val insets = ScreenMetrics.bottomInset(windowInsets)
                val bottom = paddings.bottom
                val navBarHeight = insets + bottom
                view.setPadding(view.paddingLeft, paddingTop2, view.paddingRight, navBarHeight)
            }
            11 -> {
                val insets = ScreenMetrics.bottomInset(windowInsets)
                val bottom = paddings.bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets + bottom)
            }
            else -> {
                // Any index not listed above ends here and changes only the top, as the inset plus
                // paddings.top.
                val paddingTop = ScreenMetrics.topInset(windowInsets) + paddings.top
                view.setPadding(view.paddingLeft, paddingTop, view.paddingRight, view.paddingBottom)
            }
        }
        return Unit
    }
}
