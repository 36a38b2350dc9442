/*
 * Removes the window-insets listener that CollapsingToolbarLayout's constructor installs, so
 * insets reaching this layout follow the default View handling.
 */
package ru.zendetec.pinterest.downloader.screens.view.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.CollapsingToolbarLayout

class InsetsCollapsingToolbarLayout(
    context: Context,
    attrs: AttributeSet?
) : CollapsingToolbarLayout(context, attrs, 0) {

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
    }
}
