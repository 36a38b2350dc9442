/*
 * Binds a screen layout made of a toolbar, a scrolling area, a list and two switches, under a
 * CoordinatorLayout root. inflate creates the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind casts the root first, then looks up each child by id in a fixed
 * order, and builds the binding only when all of them are found. A missing id is reported through
 * MultiAdapter.throwNullPointer with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ironsource.adqualitysdk.sdk.R;

import app.dispatch2.MultiAdapter;
import ru.zendetec.pinterest.downloader.screens.view.toolbar.AppToolbar;

public final class ToolbarListBinding2 implements ViewBinding {
    /**
     * The layout root, returned by getRoot.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Filled from the view whose id is firstSwitch; secondSwitch comes from the id of the same
     * name.
     */
    @NonNull
    public final SwitchCompat firstSwitch;

    @NonNull
    public final SwitchCompat secondSwitch;

    @NonNull
    public final AppToolbar toolbar;

    /**
     * The parameter order matches the call at the end of bind, with the root first.
     */
    public ToolbarListBinding2(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull NestedScrollView scrollView,
            @NonNull SwitchCompat firstSwitch,
            @NonNull SwitchCompat secondSwitch,
            @NonNull AppToolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ToolbarListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarListBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater does not attach; addView does it when asked, and attachToParent true with a
        // null parent fails there.
        View root = inflater.inflate(R.layout.fragment_list_switches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarListBinding2 bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view; id then holds that view's id.
        int id;
        missingId: {
            // Cast before any lookup, so a root of another type raises ClassCastException even
            // when children are also missing.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.firstSwitch;
            SwitchCompat firstSwitch = ViewBindings.findChildViewById(rootView, id);
            if (firstSwitch == null) {
                break missingId;
            }
            id = R.id.secondSwitch;
            SwitchCompat secondSwitch = ViewBindings.findChildViewById(rootView, id);
            if (secondSwitch == null) {
                break missingId;
            }
            id = R.id.toolbar;
            AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // bind also needs a view with id screenTitle, and stops with the missing-view error if
            // it is absent.
            id = R.id.screenTitle;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new ToolbarListBinding2(
                    rootLayout,
                    recyclerView,
                    scrollView,
                    firstSwitch,
                    secondSwitch,
                    toolbar
            );
        }
        // Reports through MultiAdapter.throwNullPointer instead of throwing here as PremiumBinding
        // and SettingsBinding do; the return null after it is reached only if that call returns.
        MultiAdapter.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        return null;
    }
}
