/*
 * Wraps the scroll_view_dialog layout, whose root is a ScrollView. inflate builds the tree, and
 * bind runs nine lookups by ID (seven buttons, a ConstraintLayout and an image) before it builds
 * the binding. The root fills both rootView and contentScroll, so those fields name the same view.
 * A failed lookup throws NullPointerException directly, naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ru.zendetec.pinterest.downloader.R;


public final class ScrollViewDialogBinding implements ViewBinding {

    @NonNull
    public final ScrollView rootView;

    /**
     * When built by bind, this is the same root object as rootView.
     */
    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final MaterialButton fourthButton;

    @NonNull
    public final MaterialButton fifthButton;

    @NonNull
    public final MaterialButton sixthButton;

    @NonNull
    public final MaterialButton seventhButton;

    /**
     * Parameters are positional, and seven of them are MaterialButtons, so swapping any two still
     * compiles. image comes before contentScroll here, unlike the lookup order in bind.
     */
    public ScrollViewDialogBinding(@NonNull final ScrollView rootView,
            @NonNull final MaterialButton firstButton, @NonNull final MaterialButton secondButton,
            @NonNull final MaterialButton thirdButton, @NonNull final MaterialButton fourthButton,
            @NonNull final MaterialButton fifthButton, @NonNull final MaterialButton sixthButton,
            @NonNull final MaterialButton seventhButton,
            @NonNull final ShapeableImageView image, @NonNull final ScrollView contentScroll) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.image = image;
        this.contentScroll = contentScroll;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollViewDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are dropped and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollViewDialogBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // parent only supplies layout parameters here. When attachToParent is true the view is
        // added below, so parent must then be non-null.
        final var view = inflater.inflate(R.layout.scroll_view_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ScrollViewDialogBinding bind(@NonNull final View view) {
        // Holds the ID being looked up, so the exception names the first absent child. For
        // example, with the first six buttons present but seventhButton absent, the message
        // carries seventhButton's resource name.
        int id;
        missingId:
        {
            id = R.id.firstButton;
            // A found child of the wrong type throws ClassCastException at its cast. Only a null
            // lookup leads to the NullPointerException below.
            final var firstButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (firstButton != null) {
                id = R.id.secondButton;
                final var secondButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (secondButton != null) {
                    id = R.id.thirdButton;
                    final var thirdButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (thirdButton != null) {
                        id = R.id.fourthButton;
                        final var fourthButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                        if (fourthButton != null) {
                            id = R.id.fifthButton;
                            final var fifthButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                            if (fifthButton != null) {
                                id = R.id.sixthButton;
                                final var sixthButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                if (sixthButton != null) {
                                    id = R.id.seventhButton;
                                    final var seventhButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                    if (seventhButton != null) {
                                        id = R.id.content;
                                        final var content = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (content != null) {
                                            id = R.id.image;
                                            final var image = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                            if (image != null) {
                                                // The root is cast to ScrollView twice, once for
                                                // contentScroll and once for rootView. The casts run
                                                // only after all nine lookups pass, so a root of
                                                // another type fails with ClassCastException only at
                                                // this point.
                                                final var contentScroll = (ScrollView) view;
                                                return new ScrollViewDialogBinding((ScrollView) view, firstButton, secondButton, thirdButton, fourthButton,
                                                        fifthButton, sixthButton, seventhButton, image, contentScroll);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Report the first required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
