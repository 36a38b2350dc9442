// Stand-in for Kotlin stdlib's collection helpers under the name the decompiled code uses: hands on to the stdlib.
package collections;

public final class CollectionUtils {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
