// Stand-in for Glide's ByteBufferUtil, under the name the merged code calls it by (BufferUtils, not served).
package util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class BufferUtils {
    public static ByteBuffer rewind(ByteBuffer buffer) {
        if (buffer != null) {
            ((Buffer) buffer).position(0);
        }
        return buffer;
    }
}
