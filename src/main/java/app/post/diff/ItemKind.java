/*
 * Six Function2 instances, one per downloads row kind, and invoke never reads kind. The second
 * argument is cast to List and dereferenced, so null or a non-List throws before the
 * ObjectRenderItem is built.
 */
package app.post.diff;

import java.util.List;

import kotlin.jvm.functions.Function2;

import render.ObjectRenderItem;

/** Wraps a downloads model in its row item; every row type the same way. */
public final class ItemKind implements Function2 {
    public static final ItemKind VIDEO = new ItemKind(0);
    public static final ItemKind SLIDESHOW = new ItemKind(1);
    public static final ItemKind IMAGE = new ItemKind(2);
    public static final ItemKind TEXT = new ItemKind(3);
    public static final ItemKind AUDIO = new ItemKind(4);
    public static final ItemKind WORKER = new ItemKind(5);

    /**
     * Only stored; it has no effect on the item that invoke builds.
     */
    public final int kind;

    public ItemKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object allItems) {
        ((List) allItems).getClass();
        return new ObjectRenderItem(item);
    }
}
