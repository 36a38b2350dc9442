/*
 * Logs under a tag, and the message is built by a function when the logger calls it.
 */
package app.logging

interface Logger {
    fun log(tag: String, message: () -> String)
}
