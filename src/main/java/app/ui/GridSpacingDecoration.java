/*
 * Gives every RecyclerView item the same spacing on all four sides, so adjacent items end up twice
 * the spacing apart while outer edges get it once.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration
        extends RecyclerView.ItemDecoration
{

    public final int spacing;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int spacing = this.spacing;
        rect.right = spacing;
        rect.left = spacing;
        rect.top = spacing;
        rect.bottom = spacing;
    }
}
