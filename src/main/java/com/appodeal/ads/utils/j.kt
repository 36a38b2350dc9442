package com.appodeal.ads.utils

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Merged by R8; kind 4 cancels [target], the coroutine scope of a view, when the view leaves its window. */
class j(val target: Any?, val kind: Int) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        (target as CoroutineScope).cancel()
    }
}
