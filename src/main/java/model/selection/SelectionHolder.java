/*
 * Pairs a required LocalMediaResource with a multi-select flag; null items throws
 * NullPointerException from getClass() in the constructor.
 */
package model.selection;

import com.bumptech.glide.g;

import app.media3.LocalMediaResource;

public final class SelectionHolder extends g {

    public final LocalMediaResource items;
    public final boolean multiSelect;

    public SelectionHolder(LocalMediaResource items, boolean multiSelect) {
        super(0);
        items.getClass();
        this.items = items;
        this.multiSelect = multiSelect;
    }
}
