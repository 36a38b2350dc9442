/*
 * Binds the six MaterialButton children of the inflated dialog_menu layout, whose root is a
 * LinearLayoutCompat, into one holder of final fields. Callers either inflate the layout with one
 * of the two inflate overloads, which both end in bind, or call bind directly on a view they
 * already hold. bind looks each button up in turn and stops at the first one that is absent,
 * reporting that id.
 */
package app.binding;

import ru.zendetec.pinterest.downloader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.dispatch2.MultiAdapter;

public final class ButtonGroupBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final MaterialButton fifthButton;
    public final MaterialButton sixthButton;

    public ButtonGroupBinding(LinearLayoutCompat root, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton, MaterialButton fifthButton, MaterialButton sixthButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
    }

    @NonNull
    public static ButtonGroupBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so when a lookup fails the message names the first
        // missing view. For example, if firstButton and secondButton are found but thirdButton is
        // not, id is R.id.thirdButton at the failure.
        int id = R.id.firstButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.firstButton);
        if (materialButton != null) {
            id = R.id.secondButton;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.secondButton);
            if (materialButton2 != null) {
                id = R.id.thirdButton;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.thirdButton);
                if (materialButton3 != null) {
                    id = R.id.fourthButton;
                    MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.fourthButton);
                    if (materialButton4 != null) {
                        id = R.id.fifthButton;
                        MaterialButton materialButton5 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.fifthButton);
                        if (materialButton5 != null) {
                            id = R.id.sixthButton;
                            MaterialButton materialButton6 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.sixthButton);
                            if (materialButton6 != null) {
                                // Reached only when all six lookups returned non-null. The cast
                                // assumes the layout's root is a LinearLayoutCompat and throws
                                // ClassCastException otherwise.
                                return new ButtonGroupBinding((LinearLayoutCompat) rootView, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, materialButton6);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives a qualified name of the form package:id/entry, so the message
        // carries the readable id name. The return null after the call is there because the
        // compiler needs a return statement on this path.
        MultiAdapter.throwNullPointer(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ButtonGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root. attachToRoot
        // is false, so whether the view is attached is decided by the flag below instead.
        View view = inflater.inflate(R.layout.dialog_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public final View getRoot() {
        // Returns the LinearLayoutCompat that was bound, the same object passed to the constructor
        // as root.
        return root;
    }
}
