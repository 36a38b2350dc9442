/*
 * Base list item that also acts as its own view-holder factory.
 */
package render;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import com.mikepenz.fastadapter.IItemVHFactory;

import com.mikepenz.fastadapter.items.BaseItem;

public abstract class RenderItem extends BaseItem<ItemViewHolder> implements IItemVHFactory<ItemViewHolder> {
    public Object payload;
    public Function1 renderState;
    public int width;
    public int height;

    @Override
    public int getType() {
        // The view type is the height field, so items with different heights get different view
        // types; ObjectRenderItem reports -1.
        return height;
    }

    @Override
    public ItemViewHolder getViewHolder(ViewGroup parent) {
        // renderState must be set before the adapter asks for a holder, because it builds the
        // holder from the parent group.
        return (ItemViewHolder) renderState.invoke(parent);
    }
}
