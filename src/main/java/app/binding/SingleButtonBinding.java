/*
 * Binds the button_action layout, whose root view is itself a MaterialButton, so the binding holds
 * just that button and returns it as its root.
 */
package app.binding;

import ru.zendetec.pinterest.downloader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import app.dispatch2.MultiAdapter;

public final class SingleButtonBinding implements ViewBinding {
    public final MaterialButton button;

    public SingleButtonBinding(MaterialButton rootView) {
        this.button = rootView;
    }

    @NonNull
    public static SingleButtonBinding bind(@NonNull View rootView) {
        // No children are searched. A non-null root is cast straight to MaterialButton, so a
        // layout with any other root type fails with ClassCastException.
        if (rootView != null) {
            return new SingleButtonBinding((MaterialButton) rootView);
        }
        // A null root leads to throwNullPointer with the parameter name as the message. The return
        // null after it only satisfies the compiler.
        MultiAdapter.throwNullPointer("rootView");
        return null;
    }

    @NonNull
    public static SingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.button_action, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return button;
    }
}
