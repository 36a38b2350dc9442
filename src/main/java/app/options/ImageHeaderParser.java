/*
 * Declares reading an image's orientation, whether it has alpha, and its type, each from either an
 * InputStream or a ByteBuffer. The orientation and alpha variants also take a BufferPool for
 * scratch arrays, and every method may throw IOException.
 */
package app.options;

import app.ads3.BufferPool;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    int getOrientation(InputStream is, BufferPool byteArrayPool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, BufferPool byteArrayPool) throws IOException;

    boolean hasAlpha(InputStream is, BufferPool byteArrayPool) throws IOException;

    boolean hasAlpha(ByteBuffer byteBuffer, BufferPool byteArrayPool) throws IOException;

    ImageHeaderParser$ImageType getType(InputStream is) throws IOException;

    ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException;
}
