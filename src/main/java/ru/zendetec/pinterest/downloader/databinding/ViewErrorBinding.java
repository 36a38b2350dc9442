/*
 * Wraps an already inflated error view and looks up its title text and its container by id, so
 * callers use typed fields instead of repeated findViewById calls. The static bind is the only way
 * to build one, and getRoot returns the same view that bind was given.
 */
package ru.zendetec.pinterest.downloader.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.zendetec.pinterest.downloader.R;

/** Typed handles to the views of the view_error layout, merged into its parent. */
public final class ViewErrorBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayout container;

    private ViewErrorBinding(View view) {
        rootView = view;
        titleText = view.findViewById(R.id.errorTitle);
        container = view.findViewById(R.id.container);
    }

    @NonNull
    public static ViewErrorBinding bind(@NonNull View view) {
        return new ViewErrorBinding(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
