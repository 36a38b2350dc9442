package serial

import output.OutputWriter

/**
 * Writes one value to an OutputWriter and passes a WriterContext along with it.
 */
interface ValueWriter {
    fun write(value: Any, generator: OutputWriter, provider: WriterContext)
}
