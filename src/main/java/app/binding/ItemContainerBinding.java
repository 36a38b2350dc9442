/*
 * Binds the error layout, which is inflated straight into a given parent rather than under a root
 * of its own. inflate adds the layout's children to that parent and then hands the parent to bind.
 * bind looks up the container and the error title by id below the parent and wraps them, with the
 * parent as root, in one holder whose fields are set once. If either child is missing, bind
 * reports the missing resource's name instead of returning a binding.
 */
package app.binding;

import ru.zendetec.pinterest.downloader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dispatch2.MultiAdapter;

public final class ItemContainerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView titleText;

    public ItemContainerBinding(
            @NonNull View rootView,
            @NonNull LinearLayout container2,
            @NonNull AppCompatTextView titleText2
    ) {
        this.rootView = rootView;
        this.container = container2;
        this.titleText = titleText2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            MultiAdapter.throwNullPointer("parent");
            return null;
        }
        // The two-argument inflate attaches the layout's children to parent, so parent serves as
        // the root; calling this twice on one parent adds the children twice.
        inflater.inflate(R.layout.view_error, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemContainerBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view; id then holds that view's id.
        int id;
        missingId: {
            // Ids are checked in a fixed order, so with both children absent the message names
            // container, the first one checked.
            id = R.id.container;
            LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) {
                break missingId;
            }
            id = R.id.errorTitle;
            AppCompatTextView titleText2 = ViewBindings.findChildViewById(rootView, id);
            if (titleText2 == null) {
                break missingId;
            }
            return new ItemContainerBinding(
                    rootView,
                    container2,
                    titleText2
            );
        }
        MultiAdapter.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        return null;
    }
}
