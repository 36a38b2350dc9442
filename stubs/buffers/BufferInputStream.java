// Stand-in for Glide's ByteBufferStream, under the name the merged code calls it by (BufferInputStream, not served).
package buffers;

import java.nio.ByteBuffer;

public class BufferInputStream extends java.io.InputStream {
    private final ByteBuffer buffer;

    public BufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
    }
}
