/*
 * A ValueWriter that also writes a map's entries to an OutputWriter.
 */
package maps

import output.OutputWriter
import serial.ValueWriter
import serial.WriterContext

interface MapWriter : ValueWriter {
    fun writeEntries(map: Map<*, *>, generator: OutputWriter, provider: WriterContext)
}
