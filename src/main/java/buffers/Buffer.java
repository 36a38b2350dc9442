/*
 * Holds pending bytes in memory together with a size count that writers keep up to date.
 */
package buffers;

import java.io.ByteArrayOutputStream;

public final class Buffer {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public long size;
}
