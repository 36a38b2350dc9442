/*
 * A shared two-argument function that wraps any item in an ObjectRenderItem. The second argument
 * must be a non-null List, but it is otherwise ignored.
 */
package help3;

import render.ObjectRenderItem;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class HelpMenuMapper implements Function2 {

    public static final HelpMenuMapper instance = new HelpMenuMapper();

    @Override
    public Object invoke(Object item, Object allItems) {
        ((List) allItems).getClass();
        return new ObjectRenderItem(item);
    }
}
