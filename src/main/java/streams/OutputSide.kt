package streams

/**
 * A memberless marker for the writable end of a stream, such as SocketOutput.
 */
interface OutputSide
