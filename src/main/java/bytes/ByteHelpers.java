/*
 * Clamps ints and inflates zlib data from one ByteReader into another.
 */
package bytes;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class ByteHelpers {
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Inflates input's unread bytes into output starting at index 0. It returns true, with
     * output's limit set to the inflated size, only when the stream finishes.
     */
    public static boolean inflate(ByteReader input, ByteReader output, Inflater inflater) {
        if (input.bytesLeft() <= 0) {
            return false;
        }
        if (output.data.length < input.bytesLeft()) {
            // Sizes output to twice the compressed length when its array is smaller than the
            // input.
            output.ensureCapacity(2 * input.bytesLeft());
        }
        inflater.setInput(input.data, input.position, input.bytesLeft());
        try {
            int size = 0;
            while (true) {
                size += inflater.inflate(output.data, size, output.data.length - size);
                if (inflater.finished()) {
                    output.setLimit(size);
                    return true;
                }
                // A preset dictionary or more input cannot be supplied here, so the call returns
                // false.
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                // When the array is full it doubles; 200 inflated bytes fill a 200-byte array, it
                // grows to 400, and inflation resumes at index 200.
                if (size == output.data.length) {
                    output.ensureCapacity(output.data.length * 2);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            // Resets the inflater on every exit, so the same one can start the next stream.
            inflater.reset();
        }
    }
}
