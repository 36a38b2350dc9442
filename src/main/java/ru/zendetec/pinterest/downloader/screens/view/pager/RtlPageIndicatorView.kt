/*
 * A PageIndicatorView that mirrors itself horizontally when laid out right-to-left.
 */
package ru.zendetec.pinterest.downloader.screens.view.pager

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.rd.PageIndicatorView

class RtlPageIndicatorView(
    context: Context, attributeSet: AttributeSet?,
) : PageIndicatorView(context, attributeSet, 0) {

    // При RTL-направлении индикатор зеркально отражается по горизонтали.
    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // Rotating 180 degrees about the Y axis flips the drawing left to right.
            rotationY = 180f
        }
    }
}
