/*
 * Holds one shared, read-only empty set of strings for callers that need none.
 */
package common

object EmptyAnnotations {
    @JvmField
    val empty: Set<String> = emptySet()
}
