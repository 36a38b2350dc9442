/*
 * Binds the dialog_premium layout, a ConstraintLayout holding a buy button, a close button, an
 * animation, a products row with three PremiumProductView items, a horizontal scroll view and two
 * texts. bind performs ten lookups in a fixed order and keeps six of the views. The other four are
 * checked for presence only. A missing view ends binding with a NullPointerException naming the
 * first absent id.
 */
package app.binding;

import ru.zendetec.pinterest.downloader.R;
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
        // id is reassigned before each lookup, so the message refers to the view that was just
        // found missing. For instance, a layout with all three product views but no
        // plansScrollView reports R.id.plansScrollView.
        int id = R.id.buyButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buyButton);
        if (materialButton != null) {
            id = R.id.closeButton;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.closeButton);
            if (appCompatImageButton != null) {
                id = R.id.premiumAnimation;
                // The animation view is only tested for presence. Its reference is dropped, so
                // callers cannot reach it through this binding.
                if (((LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.premiumAnimation)) != null) {
                    id = R.id.productsLayout;
                    // productsLayout is also required but not stored. The product views are looked
                    // up from rootView, not from inside this layout.
                    if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.productsLayout)) != null) {
                        id = R.id.firstProductView;
                        // The three product views map in order to productOne, productTwo and
                        // productThree.
                        PremiumProductView premiumProductView = (PremiumProductView) ViewBindings.findChildViewById(rootView, R.id.firstProductView);
                        if (premiumProductView != null) {
                            id = R.id.secondProductView;
                            PremiumProductView premiumProductView2 = (PremiumProductView) ViewBindings.findChildViewById(rootView, R.id.secondProductView);
                            if (premiumProductView2 != null) {
                                id = R.id.thirdProductView;
                                PremiumProductView premiumProductView3 = (PremiumProductView) ViewBindings.findChildViewById(rootView, R.id.thirdProductView);
                                if (premiumProductView3 != null) {
                                    id = R.id.plansScrollView;
                                    // plansScrollView becomes the scrollView field.
                                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.plansScrollView);
                                    if (horizontalScrollView != null) {
                                        id = R.id.headerText;
                                        // headerText and subtitleText are required but, like the
                                        // animation, have no field.
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.headerText)) != null) {
                                            id = R.id.subtitleText;
                                            if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subtitleText)) != null) {
                                                // buyButton goes to primaryButton and closeButton to
                                                // iconButton. The root cast assumes a
                                                // ConstraintLayout.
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
        // getResourceName turns id into its package:id/entry form for the message.
        throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PremiumProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only, and attaching is left to the flag below.
        View view = inflater.inflate(R.layout.dialog_premium, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout root.
        return root;
    }
}
