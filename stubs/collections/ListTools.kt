// Stand-in for Kotlin stdlib list helpers under the name the decompiled code uses (not served).
package collections

object ListTools {
    @JvmStatic
    fun copyToList(list: List<*>): List<Any?> = list.toList()
}
