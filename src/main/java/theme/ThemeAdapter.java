/*
 * A RecyclerView adapter that shows one colour-swatch preview for each ThemeViewType in items.
 * Each bind builds a context themed with the entry's style and loads its window background,
 * primary text colour and accent colour into the swatch. It marks the current theme as selected
 * and routes clicks on other themes to onItemClick. ThemeViewHolder keeps a reference back to the
 * adapter so the click listener can reach that callback.
 */
package theme;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d;
import com.google.android.material.resources.MaterialAttributes;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import ru.zendetec.pinterest.downloader.main.App;

import kotlin.collections.EmptyList;

import app.ui.widget.ColorSwatchView;

public final class ThemeAdapter extends RecyclerView.Adapter {
    /**
     * Declared as Object but read here as a List of ThemeViewType. It starts as the empty list, so
     * getItemCount returns 0 until data is assigned, and assigning it does not notify the
     * RecyclerView.
     */
    public Object items;
    public final Function1 onItemClick;

    public ThemeAdapter(Function1 onItemClick) {
        this.onItemClick = onItemClick;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return ((List) this.items).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ThemeViewHolder holder = (ThemeViewHolder) viewHolder;
        holder.getClass();
        ThemeViewType item = (ThemeViewType) ((List) this.items).get(position);
        item.getClass();
        App app = App.instance;
        // The preview context wraps the application's base context rather than the row's own
        // context, with the entry's style applied on top.
        Context baseContext = d.v().getBaseContext();
        int styleResId = item.theme.styleResId;
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(baseContext, styleResId);
        ColorSwatchView colorSwatchView = holder.previewView;
        // Each attribute is resolved in the themed context and only its resourceId is loaded, so
        // the attribute must point to a resource reference.
        colorSwatchView.setPreviewBackground(ContextCompat.getDrawable(contextThemeWrapper,
                MaterialAttributes.resolve(contextThemeWrapper, android.R.attr.windowBackground).resourceId));
        colorSwatchView.setTextColor(ContextCompat.getColor(contextThemeWrapper, MaterialAttributes.resolve(contextThemeWrapper, android.R.attr.textColorPrimary).resourceId));
        colorSwatchView.setColorAccent(ContextCompat.getColor(contextThemeWrapper, MaterialAttributes.resolve(contextThemeWrapper, android.R.attr.colorAccent).resourceId));
        colorSwatchView.setSelected(item.isCurrentTheme);
        // A click on the already-current theme does nothing, while other themes pass their
        // ThemeViewType to onItemClick. The listener is set again on every bind, so a recycled
        // view always acts on its current item.
        colorSwatchView.setOnClickListener(v -> { if (!item.isCurrentTheme) holder.adapter.onItemClick.invoke(item); });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        parent.getClass();
        ColorSwatchView colorSwatchView = new ColorSwatchView(Objects.requireNonNull(parent.getContext()));
        return new ThemeViewHolder(this, colorSwatchView);
    }
}
