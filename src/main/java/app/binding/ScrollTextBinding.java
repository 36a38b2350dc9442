/*
 * Binds the view_scroll_text layout, a ScrollView wrapping one text view. bind casts the root and
 * then looks up scrollText. Both inflate overloads end in bind.
 */
package app.binding;

import ru.zendetec.pinterest.downloader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dispatch2.MultiAdapter;

public final class ScrollTextBinding implements ViewBinding {
    public final ScrollView root;
    public final ScrollView scrollView;
    public final AppCompatTextView titleText;

    public ScrollTextBinding(ScrollView root, ScrollView scrollView, AppCompatTextView titleText) {
        this.root = root;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }

    @NonNull
    public static ScrollTextBinding bind(@NonNull View rootView) {
        // The cast comes before the lookup, so a root that is not a ScrollView fails with
        // ClassCastException before any child is searched.
        ScrollView scrollView = (ScrollView) rootView;
        int id = R.id.scrollText;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.scrollText);
        if (appCompatTextView != null) {
            // root and scrollView receive the same ScrollView instance, which is the root.
            return new ScrollTextBinding(scrollView, scrollView, appCompatTextView);
        }
        // With only one lookup, id here is always R.id.scrollText. The return null after the call
        // satisfies the compiler's need for a return.
        MultiAdapter.throwNullPointer(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ScrollTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. addView runs only when attachToParent is true.
        View view = inflater.inflate(R.layout.view_scroll_text, parent, false);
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
