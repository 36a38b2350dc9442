/*
 * Marker type. AppToolbar.addView places any view of this type into its content column.
 */
package ru.zendetec.pinterest.downloader.screens.view.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class CollapsingBottomContainer(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0)
