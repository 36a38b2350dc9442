/*
 * Holds one integer size, fixed at construction and read-only.
 */
package grid

class GridShape(val size: Int)
