// Stand-in for Kotlin stdlib map helpers under the name the decompiled code uses (not served).
package collections

object MapTools {
    @JvmStatic
    fun copyToMutable(map: Map<*, *>): MutableMap<Any?, Any?> = LinkedHashMap(map)
}
