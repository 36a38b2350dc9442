/*
 * Checked-change listener whose kind picks the target. Kind 0 forwards the new state and the
 * holder's adapter position to the handler's invoke, and any other kind passes handler, item,
 * button and state to o23.a. Handler and item are cast per kind, so they must match it.
 */
package app.gallery;

import android.widget.CompoundButton;

import androidx.compose.runtime.snapshots.h;
import androidx.recyclerview.widget.RecyclerView;

import render.ItemViewHolder;

import yads.n90;
import yads.o23;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object handler;
    public final Object item;

    public CheckChangeListener(int kind, Object handler, Object item) {
        this.kind = kind;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 0:
                h checkedHandler = (h) this.handler;
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.item;
                button.getClass();
                // The position is read at change time, so it follows moves since binding; it is -1
                // (NO_POSITION) if the holder is no longer bound.
                checkedHandler.invoke(Boolean.valueOf(isChecked), viewHolder.getBindingAdapterPosition());
                return;
            default:
                o23.a((o23) this.handler, (n90) this.item, button, isChecked);
                return;
        }
    }
}
