/*
 * Shared singleton no-argument function whose every call returns null.
 */
package app.compose

object NullLambda : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
