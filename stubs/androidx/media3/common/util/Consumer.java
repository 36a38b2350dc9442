// Stand-in for media3's Consumer as an ad SDK bundles it (not served).
package androidx.media3.common.util;

public interface Consumer<T> {
    void accept(T t);
}
