/*
 * Wraps its first argument in an ObjectRenderItem; the second must be a non-null List but is
 * otherwise ignored.
 */
package app.gallery;

import java.util.List;

import kotlin.jvm.functions.Function2;

import render.ObjectRenderItem;

public final class ItemWrapperFactory implements Function2 {
    public static final ItemWrapperFactory instance = new ItemWrapperFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((List) obj2).getClass();
        return new ObjectRenderItem(obj);
    }
}
