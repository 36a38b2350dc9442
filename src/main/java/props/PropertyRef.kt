/*
 * Holds an immutable name string given at construction.
 */
package props

class PropertyRef(val name: String)
