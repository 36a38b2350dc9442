/*
 * Exposes one fixed int array, types, as a static field for Java callers.
 */
package app.animation

object AnimationWhenMappings {
    @JvmField
    val types = intArrayOf(1, 2)
}
