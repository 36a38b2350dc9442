package streams

/**
 * Pairs an output side and an input side into one two-way stream.
 */
interface DuplexStream {
    val sink: OutputSide
    val source: InputSide
}
