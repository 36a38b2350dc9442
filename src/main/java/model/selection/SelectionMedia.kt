/*
 * Pairs media items with a selected position; each instance built without arguments gets a fresh
 * empty mutable list and position -1.
 */
package model.selection

data class SelectionMedia(
    val items: List<Any?> = mutableListOf(),
    val selectedMediaPosition: Int = -1
)
