/*
 * Binds the activity_main layout, whose root is a CoordinatorLayout, checking five children and
 * keeping four of them. bind walks the lookups in order and fails on the first absent view with a
 * NullPointerException naming it. The inflate overloads inflate the layout and pass it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zendetec.pinterest.downloader.R;


public final class CoordinatorBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final HorizontalScrollView scrollView;
    public final AppCompatTextView titleText;
    public final FrameLayout loadingLayout;
    public final ImageView loadingImage;

    public CoordinatorBinding(CoordinatorLayout root, HorizontalScrollView scrollView, AppCompatTextView titleText, FrameLayout loadingLayout, ImageView loadingImage) {
        this.root = root;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.loadingLayout = loadingLayout;
        this.loadingImage = loadingImage;
    }

    @NonNull
    public static CoordinatorBinding bind(@NonNull View rootView) {
        int id = R.id.fragmentContainer;
        // fragmentContainer must be present for binding to succeed. It is not passed to the
        // constructor, though, so no field exposes it.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
        if (frameLayout != null) {
            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.horizontalScrollView);
            if (horizontalScrollView != null) {
                id = R.id.activityTitle;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.activityTitle);
                if (appCompatTextView != null) {
                    id = R.id.loadingLayout;
                    // This lookup uses id directly, which already holds R.id.loadingLayout from
                    // the line above.
                    FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    // loadingImage is searched only when loadingLayout was found, and id is
                    // switched to R.id.loadingImage only in that branch. A missing loadingLayout
                    // therefore leaves id at R.id.loadingLayout, while a present loadingLayout
                    // with no loadingImage reports R.id.loadingImage. In both cases loadingImage
                    // is null, so the check below fails.
                    ImageView loadingImage = loadingLayout == null ? null : (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.loadingImage);
                    if (loadingImage != null) {
                        return new CoordinatorBinding((CoordinatorLayout) rootView, horizontalScrollView, appCompatTextView, loadingLayout, loadingImage);
                    }
                }
            }
        }
        // id holds whichever lookup failed last, so the message names that view's resource.
        throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent without attaching. When requested, attaching
        // is done by addView before bind runs.
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
