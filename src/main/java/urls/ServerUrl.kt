package urls

/**
 * A server location together with an integer priority and an integer weight.
 */
class ServerUrl(val location: String, val priority: Int, val weight: Int)
