/*
 * Wraps an item in a new ObjectRenderItem and ignores the list's contents; every kind does the
 * same. The list.getClass() call throws NullPointerException when the list is null, so a null list
 * is rejected before wrapping.
 */
package app.download.model;

import java.util.List;

import kotlin.jvm.functions.Function2;

import render.ObjectRenderItem;

public final class ItemMapperFunction implements Function2<Object, List<? extends Object>, Object> {
    public static final ItemMapperFunction FIRST = new ItemMapperFunction(0);
    public static final ItemMapperFunction SECOND = new ItemMapperFunction(1);
    public final int kind;

    public ItemMapperFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, List<? extends Object> list) {
        switch (this.kind) {
            case 0:
                list.getClass();
                return new ObjectRenderItem(item);
            default:
                list.getClass();
                return new ObjectRenderItem(item);
        }
    }
}
