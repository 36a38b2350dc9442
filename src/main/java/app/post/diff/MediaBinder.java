/*
 * Sets up a downloads row's view holder. It finds the row's views by id under the holder's root,
 * wraps them in a binding and gives the holder a ListUpdateAction that carries that binding and
 * both callbacks. Kind 0 builds a DeletedItemBinding without a thumbnail and passes action kind 5;
 * any other kind builds a PermissionDialog with a thumbnail and passes 4.
 */
package app.post.diff;

import android.view.View;

import app.binding.DeletedItemBinding;
import app.binding.PermissionDialog;
import app.gallery.ListUpdateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import render.ItemViewHolder;

import ru.zendetec.pinterest.downloader.R;

/** Sets up a saved (kind 1) or deleted (kind 0) download's row: button and row taps go to the two callbacks. */
public final class MediaBinder implements Function1 {
    public final Function1 buttonCallback;
    public final Function1 rootCallback;
    public final int kind;

    public MediaBinder(Function1 buttonCallback, Function1 rootCallback, int kind) {
        this.buttonCallback = buttonCallback;
        this.rootCallback = rootCallback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Anything other than an ItemViewHolder throws ClassCastException here.
        ItemViewHolder holder = (ItemViewHolder) value;
        View root = holder.rootView;
        if (kind == 0) {
            DeletedItemBinding binding = new DeletedItemBinding(root, root.findViewById(R.id.title), root.findViewById(R.id.description), root.findViewById(R.id.button));
            holder.bind(new ListUpdateAction(binding, holder, buttonCallback, rootCallback, 5));
        } else {
            PermissionDialog binding = new PermissionDialog(root, root.findViewById(R.id.thumbnail), root.findViewById(R.id.title), root.findViewById(R.id.description), root.findViewById(R.id.button));
            holder.bind(new ListUpdateAction(binding, holder, buttonCallback, rootCallback, 4));
        }
        return Unit.INSTANCE;
    }
}
