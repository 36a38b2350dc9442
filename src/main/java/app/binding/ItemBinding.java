/*
 * Binds a row whose root view is itself a ConstraintLayout. bind looks up five child ids in a
 * fixed array and fills a parallel views array. It stops at the first id with no view and hands
 * that view's resource name to MultiAdapter.throwNullPointer. When every view is found, the root
 * and the five children go to the constructor in array order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zendetec.pinterest.downloader.R;

import app.dispatch2.MultiAdapter;

/**
 * Binds the item_downloads_worker layout: a running download's row.
 */
public final class ItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView progress;

    @NonNull
    public final AppCompatTextView message;

    public ItemBinding(@NonNull final ConstraintLayout rootView, @NonNull final LinearLayout container,
            @NonNull final AppCompatTextView title, @NonNull final AppCompatTextView subtitle,
            @NonNull final AppCompatTextView progress, @NonNull final AppCompatTextView message) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.message = message;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBinding bind(@NonNull final View view) {
        // The order of ids must match the constructor arguments: index 0 is the container, then
        // title, subtitle, progress and message.
        final int[] ids = {R.id.container, R.id.title, R.id.subtitle, R.id.progress, R.id.message};
        final View[] views = new View[ids.length];
        // For example, if the subtitle view is missing, the container and title are found, the
        // loop fails at i = 2, and the message names the subtitle id.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // null is returned only if throwNullPointer returns.
                MultiAdapter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
                return null;
            }
        }
        // The root is the passed view itself, cast rather than looked up, so a root of another
        // type fails the cast.
        return new ItemBinding((ConstraintLayout) view, (LinearLayout) views[0], (AppCompatTextView) views[1],
                (AppCompatTextView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[4]);
    }
}
