// Stand-in for Kotlin stdlib empty map under the name the decompiled code uses (not served).
package collections

object EmptyMapValue {
    @JvmField val instance: Map<Any?, Any?> = emptyMap()
}
