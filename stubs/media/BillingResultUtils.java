// Stand-in for Glide's ByteBuffer MediaDataSource (inside the served Glide's VideoDecoder): media data read from a buffer.
package media;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class BillingResultUtils extends MediaDataSource {
    private final ByteBuffer buffer;

    public BillingResultUtils(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        buffer.position((int) position);
        int n = Math.min(size, buffer.remaining());
        buffer.get(out, offset, n);
        return n;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
