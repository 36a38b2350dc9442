package app.post.diff;

import android.view.View;

import kotlin.jvm.functions.Function1;

import render.ItemViewHolder;

/** A tap on a row hands the row's item to the callback; kind 0 is a downloaded row, 2 a deleted one. */
public final class ItemRootClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final ItemViewHolder holder;
    public final int kind;

    public ItemRootClickListener(Function1 callback, ItemViewHolder holder, int kind) {
        this.callback = callback;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        callback.invoke(holder.getItem());
    }
}
