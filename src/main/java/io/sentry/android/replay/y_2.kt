/*
 * Casts its argument to a weak View reference and tests whether it points to j; a cleared
 * reference yields null, which never equals the non-null j.
 */
package io.sentry.android.replay

import android.view.View
import java.lang.ref.WeakReference

/** Checks whether a weak reference points to [j]. */
internal class y_2(private val j: View, private val i: Int) : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        when (i) {
            0 -> {
                val viewRef = p1 as WeakReference<View>
                return viewRef.get() == j
            }
            else -> {
                val viewRef = p1 as WeakReference<View>
                return viewRef.get() == j
            }
        }
    }
}
