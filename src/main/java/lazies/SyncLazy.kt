/*
 * A Kotlin Lazy that forwards value and isInitialized to the standard synchronized lazy.
 */
package lazies

class SyncLazy<T>(initializer: () -> T) : Lazy<T> {
    private val delegate = lazy(initializer)

    override val value: T
        get() = delegate.value

    override fun isInitialized(): Boolean = delegate.isInitialized()
}
