package content

/** The viewer's caption line: the post's user name and its text. */
data class Caption(val username: String, val caption: String)
