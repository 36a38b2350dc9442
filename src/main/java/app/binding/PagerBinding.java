/*
 * Wraps a layout whose root is itself a ViewPager2, so bind needs no child lookups. bind casts the
 * root and stores the same object twice, as rootView and as pager. inflate creates the layout,
 * optionally adds it to a parent, then binds it.
 */
package app.binding;

import ru.zendetec.pinterest.downloader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.dispatch2.MultiAdapter;

public final class PagerBinding implements ViewBinding {
    @NonNull
    public final ViewPager2 rootView;

    @NonNull
    public final ViewPager2 pager;

    public PagerBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 pager2) {
        this.rootView = rootView;
        this.pager = pager2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false stops the inflater from attaching, so parent only supplies layout
        // parameters; addView below does the attaching, and attachToParent true with a null parent
        // fails at that call.
        View root = inflater.inflate(R.layout.fragment_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            MultiAdapter.throwNullPointer("rootView");
            return null;
        }

        // A root of any other type fails here with ClassCastException.
        ViewPager2 pager = (ViewPager2) rootView;

        return new PagerBinding(pager, pager);
    }
}
