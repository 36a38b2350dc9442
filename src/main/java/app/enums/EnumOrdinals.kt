/*
 * Maps a one-based kind to its zero-based ordinal, so kind 1 gives 0.
 */
package app.enums

object EnumOrdinals {
    @JvmStatic
    fun ordinal(kind: Int): Int = kind - 1
}
