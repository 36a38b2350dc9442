/*
 * An unchangeable pair: a color int and a float tolerance.
 */
package crop

class BorderColor(val color: Int, val tolerance: Float)
