package insets

import android.view.View
import android.view.WindowInsets
import callbacks.InsetsCallback

/** Hands [block] the window insets each time they reach this view. */
fun View.setupSystemBarInsets(block: (WindowInsets) -> Unit) = ScreenMetrics.doOnApplyInsets(this, object : InsetsCallback {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any = block(p2 as WindowInsets)
})
