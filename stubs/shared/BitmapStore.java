// Stand-in for Glide's BitmapPool, under the name the merged code calls it by (BitmapStore, not served).
package shared;

public interface BitmapStore {
}
