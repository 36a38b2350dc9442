package io.sentry.android.core

object h0_2 {
    /** The branch an exhaustive `when` can never reach. */
    @JvmStatic
    fun p(): Unit = throw NoWhenBranchMatchedException()
}
