package render;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The view holder of a RenderItem row: the row's setup installs a bind hook (given the payloads)
 * and a recycle hook; while bound, getItem is the model of the row's item.
 */
public final class ItemViewHolder extends FastAdapter.ViewHolder<RenderItem> {
    public final View rootView;
    private Object item;
    private Function1 bindHook;
    private Function0 recycleHook;

    public ItemViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
    }

    public Object getItem() {
        return item;
    }

    public void bind(Function1 hook) {
        bindHook = hook;
    }

    public void onRecycled(Function0 hook) {
        recycleHook = hook;
    }

    @Override
    public void bindView(RenderItem item, List payloads) {
        this.item = item.payload;
        if (bindHook != null) {
            bindHook.invoke(payloads);
        }
    }

    @Override
    public void unbindView(RenderItem item) {
        if (recycleHook != null) {
            recycleHook.invoke();
        }
        this.item = null;
    }
}
