/*
 * Acts as a two-argument Kotlin function that wraps its first argument in a new ObjectRenderItem.
 * The three shared instances differ only in type, and every type does the same work.
 */
package app.config;

import java.util.List;

import kotlin.jvm.functions.Function2;

import render.ObjectRenderItem;

public final class Function2Factory implements Function2 {
    public static final Function2Factory ListFactory         = new Function2Factory(0);
    public static final Function2Factory SecondListFactory   = new Function2Factory(1);
    public static final Function2Factory ThirdListFactory    = new Function2Factory(2);

    public final int type;

    public Function2Factory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object baseItem, Object renderList) {
        switch (this.type) {
            case 0:
                ((List) renderList).getClass();
                return new ObjectRenderItem(baseItem);
            case 1:
                ((List) renderList).getClass();
                return new ObjectRenderItem(baseItem);
            default:
                ((List) renderList).getClass();
                return new ObjectRenderItem(baseItem);
        }
    }
}
