/*
 * Two-argument function with three shared instances chosen by kind. Every kind casts the second
 * argument to List and wraps the first argument in a new ObjectRenderItem, so all three behave the
 * same.
 */
package app.diff;

import java.util.List;

import kotlin.jvm.functions.Function2;

import render.ObjectRenderItem;

public final class ListWrapperFactory implements Function2 {

    public static final ListWrapperFactory WRAP_LIST = new ListWrapperFactory(0);
    public static final ListWrapperFactory WRAP_SINGLE = new ListWrapperFactory(1);
    public static final ListWrapperFactory WRAP_MAP = new ListWrapperFactory(2);

    public final int kind;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ((List) obj2).getClass();
                return new ObjectRenderItem(obj);
            case 1:
                ((List) obj2).getClass();
                return new ObjectRenderItem(obj);
            default:
                ((List) obj2).getClass();
                return new ObjectRenderItem(obj);
        }
    }

    public ListWrapperFactory(int value) {
        this.kind = value;
    }
}
