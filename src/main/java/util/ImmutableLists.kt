package util

import java.util.Collections

object ImmutableLists {
    /**
     * Wraps a copy of the array in an unmodifiable list; a null array gives an empty list.
     */
    fun <T> copyOf(items: Array<out T>?): List<T> =
        if (items == null) emptyList() else Collections.unmodifiableList(items.toList())
}
