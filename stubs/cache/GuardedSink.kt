// Stand-in for OkHttp's FaultHidingSink under its renamed name: hides write errors after reporting the first.
package cache

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

class GuardedSink(delegate: Sink, private val onException: (IOException) -> Unit) : ForwardingSink(delegate) {
    private var hasErrors = false

    override fun write(source: Buffer, byteCount: Long) {
        if (hasErrors) {
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasErrors = true
            onException(e)
        }
    }

    override fun flush() {
        if (hasErrors) return
        try {
            super.flush()
        } catch (e: IOException) {
            hasErrors = true
            onException(e)
        }
    }

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            hasErrors = true
            onException(e)
        }
    }
}
