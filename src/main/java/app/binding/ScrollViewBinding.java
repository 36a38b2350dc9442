/*
 * Binds the view_scroll layout, whose root is a ScrollView, without looking up any child views.
 */
package app.binding;

import ru.zendetec.pinterest.downloader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dispatch2.MultiAdapter;

public final class ScrollViewBinding implements ViewBinding {
    public final ScrollView rootScroll;
    public final ScrollView contentScroll;

    public ScrollViewBinding(ScrollView rootView, ScrollView contentScroll) {
        this.rootScroll = rootView;
        this.contentScroll = contentScroll;
    }

    @NonNull
    public static ScrollViewBinding bind(@NonNull View rootView) {
        // A non-null root is cast to ScrollView and used for both fields, so rootScroll and
        // contentScroll always refer to one object.
        if (rootView != null) {
            ScrollView scrollView = (ScrollView) rootView;
            return new ScrollViewBinding(scrollView, scrollView);
        }
        // On a null root the literal text rootView is passed to MultiAdapter.throwNullPointer
        // instead of a resource name, since there is no id to report.
        MultiAdapter.throwNullPointer("rootView");
        return null;
    }

    @NonNull
    public static ScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_scroll, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public final View getRoot() {
        // Returns rootScroll, which is the same object as contentScroll.
        return rootScroll;
    }
}
