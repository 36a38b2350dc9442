package io.sentry.android.core

object h0_2 {
    /** The branch an exhaustive `when` can never reach. */
    @JvmStatic
    fun p(): Unit = throw NoWhenBranchMatchedException()

    /** A path the decompiled code marks as unreachable (a parameter or transformation in a cache key the loader never builds). */
    @JvmStatic
    fun f(): Unit = throw IllegalStateException()
}
