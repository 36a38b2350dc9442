package io.sentry.android.replay

import io.sentry.d1_2
import io.sentry.h4
import kotlin.jvm.internal.Ref

/**
 * Stores a value read from the scope in [c], selected by [b]: the part of v() after the last dot for 0,
 * otherwise a copy of g().
 */
internal class l(private val c: Ref.ObjectRef<Any?>, private val b: Int) : h4 {
    override fun e(scope: d1_2) {
        when (b) {
            0 -> {
                // "a.b.Main" gives "Main"; a value without a dot is kept whole; null stays null.
                c.element = scope.v()?.substringAfterLast('.')
            }
            else -> {
                // Copied so the stored list does not share the scope's list.
                c.element = ArrayList(scope.g())
            }
        }
    }
}
