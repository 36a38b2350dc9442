/*
 * Holds one shared integer constant, value, which is fixed at zero.
 */
package app.icons

object Defaults {
    @JvmField
    val value: Int = 0
}
