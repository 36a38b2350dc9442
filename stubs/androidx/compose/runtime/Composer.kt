// Stand-in for Jetpack Compose's runtime (androidx.compose.runtime), which no reachable registry serves: the composer calls the image code makes.
package androidx.compose.runtime

@RequiresOptIn
annotation class InternalComposeApi

open class CompositionLocal<T>(val defaultFactory: () -> T)

interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

interface Composer {
    fun startRestartGroup(key: Int): Composer
    fun <T> consume(key: CompositionLocal<T>): T
    fun endRestartGroup(): ScopeUpdateScope?
}

/** No composition tracer is installed. */
fun isTraceInProgress(): Boolean = false

fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) {}

fun traceEventEnd() {}
