// Stand-in for Glide's ArrayPool, under the name the merged code calls it by (ByteArrayPool, not served).
package shared;

public interface ByteArrayPool {
}
