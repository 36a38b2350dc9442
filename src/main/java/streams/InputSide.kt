package streams

/**
 * A memberless marker for the readable end of a stream, such as SocketInput.
 */
interface InputSide
