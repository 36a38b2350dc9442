// Stand-in for ExoPlayer's ParsableByteArray, under the name the merged code calls it by (ByteReader, not served).
package extractor;

public class ByteReader {
    public byte[] data = new byte[0];
    public int position;

    public int bytesLeft() {
        return data.length - position;
    }
}
