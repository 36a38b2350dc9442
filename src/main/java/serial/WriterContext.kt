package serial

/**
 * Callback through which a writer reports a problem as a text message.
 */
interface WriterContext {
    fun reportProblem(message: String)
}
