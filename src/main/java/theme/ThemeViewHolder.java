/*
 * Holds one ColorSwatchView, which is also the row's item view, plus the owning ThemeAdapter so
 * the bound click listener can call its onItemClick.
 */
package theme;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.ColorSwatchView;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ThemeAdapter adapter;

    public final ColorSwatchView previewView;

    public ThemeViewHolder(ThemeAdapter adapter, ColorSwatchView previewView) {
        super(previewView);
        this.adapter = adapter;
        this.previewView = previewView;
    }
}
