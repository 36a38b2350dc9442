/*
 * Predicate that returns Boolean true only for SelectionMediaItem instances; null and other types
 * give false.
 */
package app.gallery;

import kotlin.jvm.functions.Function1;

public final class ItemTypeFilter implements Function1 {
    public static final ItemTypeFilter instance = new ItemTypeFilter();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof SelectionMediaItem);
    }
}
