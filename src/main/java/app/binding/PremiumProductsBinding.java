package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ru.zendetec.pinterest.downloader.screens.view.product.PremiumProductView;


/**
 * Binds the three product views in lookup order as productOne to productThree, plus the buttons
 * and the scroll view.
 */
public final class PremiumProductsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton primaryButton;
    public final AppCompatImageButton iconButton;
    public final PremiumProductView productOne;
    public final PremiumProductView productTwo;
    public final PremiumProductView productThree;
    public final HorizontalScrollView scrollView;

    public PremiumProductsBinding(ConstraintLayout root, MaterialButton primaryButton, AppCompatImageButton iconButton, PremiumProductView productOne, PremiumProductView productTwo, PremiumProductView productThree, HorizontalScrollView scrollView) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.iconButton = iconButton;
        this.productOne = productOne;
        this.productTwo = productTwo;
        this.productThree = productThree;
        this.scrollView = scrollView;
    }

    @NonNull
    public static PremiumProductsBinding bind(@NonNull View rootView) {
        // Lookups run in this order and stop at the first miss. id is reassigned before each one,
        // so the error names exactly the view that was missing.
        int id = 2131362117;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362117);
        if (materialButton != null) {
            id = 2131362497;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, 2131362497);
            if (appCompatImageButton != null) {
                id = 2131362831;
                // The animation view is required but is not kept in the binding.
                if (((LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131362831)) != null) {
                    id = 2131362867;
                    // The same holds for this LinearLayout.
                    if (((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362867)) != null) {
                        id = 2131363287;
                        PremiumProductView premiumProductView = (PremiumProductView) ViewBindings.findChildViewById(rootView, 2131363287);
                        if (premiumProductView != null) {
                            id = 2131363288;
                            PremiumProductView premiumProductView2 = (PremiumProductView) ViewBindings.findChildViewById(rootView, 2131363288);
                            if (premiumProductView2 != null) {
                                id = 2131363289;
                                PremiumProductView premiumProductView3 = (PremiumProductView) ViewBindings.findChildViewById(rootView, 2131363289);
                                if (premiumProductView3 != null) {
                                    id = 2131363502;
                                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, 2131363502);
                                    if (horizontalScrollView != null) {
                                        id = 2131363623;
                                        // Both text views below are checked for presence only, and
                                        // neither is stored.
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363623)) != null) {
                                            id = 2131363636;
                                            if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363636)) != null) {
                                                // The root must be a ConstraintLayout. Any other
                                                // type throws on this cast, after all children were
                                                // found.
                                                return new PremiumProductsBinding((ConstraintLayout) rootView, materialButton, appCompatImageButton, premiumProductView, premiumProductView2, premiumProductView3, horizontalScrollView);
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
        throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PremiumProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the new view itself. With a null parent, the
        // root gets no layout params from a container.
        View view = inflater.inflate(2131558675, parent, false);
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
