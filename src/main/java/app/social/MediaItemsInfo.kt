/*
 * A mutable media list with a selected position, where -1 means none.
 */
package app.social

data class MediaItemsInfo(val media: MutableList<Any> = mutableListOf(), val selectedMediaPosition: Int = -1)
