package io.sentry.android.core

object h0_2 {
    /** The branch an exhaustive `when` can never reach. */
    @JvmStatic
    fun p(): Unit = throw NoWhenBranchMatchedException()

    /** The extension class is looked up by name; none is bundled. */
    @Throws(ClassNotFoundException::class)
    fun d(): java.lang.reflect.Constructor<*> = throw ClassNotFoundException("extension not bundled")

    @JvmStatic
    fun j(message: String, e: Throwable) {
        android.util.Log.e("ExtensionLoader", message, e)
    }

    /** A path the decompiled code marks as unreachable (a parameter or transformation in a cache key the loader never builds). */
    @JvmStatic
    fun f(): Unit = throw IllegalStateException()
}
