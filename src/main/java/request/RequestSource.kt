package request

/** Turns a response body into the value a request is made for. */
interface RequestSource {
    fun parse(value: String): Any?
}
