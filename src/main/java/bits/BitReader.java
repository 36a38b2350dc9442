/*
 * Reads bit fields from a ByteReader's bytes, starting at its position, most significant bit
 * first.
 */
package bits;

import bytes.ByteReader;

public final class BitReader {
    private byte[] data = new byte[0];
    private int byteOffset;
    private int bitOffset;
    private int byteLimit;

    public void reset(ByteReader reader) {
        data = reader.data;
        byteOffset = reader.position;
        bitOffset = 0;
        byteLimit = reader.limit;
    }

    public int bitsLeft() {
        // For example, limit 10, byte offset 8 and bit offset 3 give 2*8-3 = 13 bits left.
        return (byteLimit - byteOffset) * 8 - bitOffset;
    }

    /**
     * The first bit read ends up highest in the result, so bits 1, 0, 1 give 5.
     */
    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = (data[byteOffset] >> (7 - bitOffset)) & 1;
            value = (value << 1) | bit;
            if (++bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return value;
    }

    /**
     * Skips the rest of a partly read byte and does nothing when already on a byte boundary.
     */
    public void byteAlign() {
        if (bitOffset != 0) {
            bitOffset = 0;
            byteOffset++;
        }
    }
}
