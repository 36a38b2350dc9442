/*
 * A reusable byte array with a read position and a limit, read as unsigned big-endian values.
 */
package bytes;

public final class ByteReader {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /**
     * The array is replaced only when it is too small, and it is never cleared, so old bytes can
     * remain past the new limit.
     */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        position = 0;
    }

    /**
     * Uses the given array itself as the data.
     */
    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void ensureCapacity(int capacity) {
        if (data.length < capacity) {
            // Existing bytes are kept, so ByteHelpers.inflate can grow output partway through a
            // stream without losing bytes already inflated.
            data = java.util.Arrays.copyOf(data, capacity);
        }
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skip(int count) {
        position += count;
    }

    public int readUByte() {
        return data[position++] & 0xFF;
    }

    public int readUShort() {
        // Java evaluates the left read first, so bytes 0x12 then 0x34 give 0x1234, which is 4660.
        return (readUByte() << 8) | readUByte();
    }

    public int readUInt24() {
        // Three bytes, highest first: 0x01, 0x00, 0x02 give 65538.
        return (readUByte() << 16) | (readUByte() << 8) | readUByte();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
