/*
 * Writes bytes from a Buffer to an output stream and keeps the unwritten rest in the buffer.
 */
package buffers;

import java.io.IOException;
import java.io.OutputStream;

public final class BufferedSink {
    public final OutputStream out;

    public BufferedSink(OutputStream out) {
        this.out = out;
    }

    public void write(Buffer buffer, long byteCount) throws IOException {
        byte[] data = buffer.bytes.toByteArray();
        // The count is capped at the bytes held; with 10 held and 4 asked, 4 are written and the
        // other 6 move to the front of the buffer.
        int count = (int) Math.min(byteCount, data.length);
        out.write(data, 0, count);
        buffer.bytes.reset();
        buffer.bytes.write(data, count, data.length - count);
        buffer.size = data.length - count;
    }

    public void close() throws IOException {
        out.close();
    }
}
