package androidx.compose.runtime;

import app.binding.ShimmerCardBinding;
import app.gallery.ListUpdateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import render.ItemViewHolder;

/**
 * One-argument callbacks merged by R8; kind picks the action. Kind 14 sets up a gallery item's
 * holder: its binding, the check-box handler [first] and the play action [second].
 */
public final class m implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public m(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 14: {
                ItemViewHolder holder = (ItemViewHolder) value;
                ShimmerCardBinding binding = ShimmerCardBinding.bind(holder.itemView);
                holder.bind(new ListUpdateAction(binding, holder, first, second, 0));
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("m kind " + kind);
        }
    }
}
