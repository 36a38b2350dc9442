package app.binding;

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

/**
 * Six required buttons, stored as firstButton to sixthButton in the order they are looked up.
 */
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
        // Each lookup sets id first, so the failure message names the first button not found. No
        // button after it is checked.
        int id = 2131362101;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362101);
        if (materialButton != null) {
            id = 2131362102;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362102);
            if (materialButton2 != null) {
                id = 2131362103;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362103);
                if (materialButton3 != null) {
                    id = 2131362104;
                    MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362104);
                    if (materialButton4 != null) {
                        id = 2131362105;
                        MaterialButton materialButton5 = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362105);
                        if (materialButton5 != null) {
                            id = 2131362111;
                            MaterialButton materialButton6 = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362111);
                            if (materialButton6 != null) {
                                // The root cast comes last, so a root that is not a
                                // LinearLayoutCompat throws only once all six buttons exist.
                                return new ButtonGroupBinding((LinearLayoutCompat) rootView, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, materialButton6);
                            }
                        }
                    }
                }
            }
        }
        MultiAdapter.throwNullPointer(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ButtonGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that bind receives the layout root. When attachToParent is
        // true, the view is added to parent here, so parent must then be non-null.
        View view = inflater.inflate(2131558676, parent, false);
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
