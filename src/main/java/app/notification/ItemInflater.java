/*
 * A singleton Function2 that wraps an item in an ObjectRenderItem; the second argument is cast to
 * List and dereferenced, so null or a non-List throws first.
 */
package app.notification;

import java.util.List;
import kotlin.jvm.functions.Function2;
import render.ObjectRenderItem;

/**
 * Wraps every notification item for the list.
 */
public final class ItemInflater implements Function2 {

    public static final ItemInflater INSTANCE = new ItemInflater();

    @Override
    public Object invoke(Object item, Object allItems) {
        ((List) allItems).getClass();
        return new ObjectRenderItem(item);
    }
}
