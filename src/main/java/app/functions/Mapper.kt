/*
 * Untyped mapping from one value to another, where either may be null.
 */
package app.functions

interface Mapper {
    fun apply(input: Any?): Any?
}
