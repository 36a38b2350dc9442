/*
 * One shared instance, created on first read; Kotlin's default lazy is synchronized, so concurrent
 * first reads get the same object.
 */
package app.core

class CoreSingleton private constructor() {
    companion object {
        @JvmStatic
        val instance: CoreSingleton by lazy { CoreSingleton() }
    }
}
