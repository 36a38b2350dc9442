/*
 * Predicate function with three shared instances. Kind 0 tests for ListItemData, kind 1 for
 * MediaItem2, and any other kind for ResourceItem; each returns a boxed Boolean.
 */
package app.diff;

import kotlin.jvm.functions.Function1;

public final class TypeMatcher implements Function1 {

    public static final TypeMatcher ITEM_MATCHER = new TypeMatcher(0);
    public static final TypeMatcher MEDIA_MATCHER = new TypeMatcher(1);
    public static final TypeMatcher RESOURCE_MATCHER = new TypeMatcher(2);


    public final int kind;


    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                return Boolean.valueOf(input instanceof ListItemData);
            case 1:
                return Boolean.valueOf(input instanceof MediaItem2);
            // Covers kind 2 as well as any other unexpected kind value.
            default:
                return Boolean.valueOf(input instanceof ResourceItem);
        }
    }


    public TypeMatcher(int value) {
        this.kind = value;
    }
}
