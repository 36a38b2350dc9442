/*
 * A username paired with a caption, held as an immutable value.
 */
package app.social

data class Comment(val username: String, val caption: String)
