// Stand-in for Kotlin stdlib iterable helpers under the name the decompiled code uses (not served).
package collections

object IterableTools {
    @JvmStatic
    fun sizeOrDefault(iterable: Any?, default: Int): Int = (iterable as? Collection<*>)?.size ?: default
}
