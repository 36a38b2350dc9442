package spacing

/**
 * Immutable left, top, right and bottom paddings, with data-class equality and copy.
 */
data class Paddings(val left: Int, val top: Int, val right: Int, val bottom: Int)
