/*
 * Extends binding so that the onNearEnd callback runs whenever the item a fixed distance from the
 * end of the list is bound.
 */
package nativead.adapters;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import com.mikepenz.fastadapter.FastAdapter;

import java.util.List;

public final class NativeAdAdapter extends DelegatingAdapter {
    public final int prefetchDistance;
    public final Function0 onNearEnd;

    public NativeAdAdapter(FastAdapter delegate, Function0 onNearEnd) {
        super(delegate);
        this.prefetchDistance = 15;
        this.onNearEnd = onNearEnd;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Fires once the bound item is prefetchDistance items before the end.
        if (position == this.delegate.getItemCount() - this.prefetchDistance) {
            this.onNearEnd.invoke();
        }
    }
}
