/*
 * Holds typed references to the views of the premium screen layout. inflate creates the layout,
 * optionally attaches it to a parent, and passes the root to bind. bind looks up each required
 * child by id in a fixed order, casts the root to ConstraintLayout, and builds the binding only
 * after every lookup has succeeded. The first missing id stops the lookups and is named in a
 * NullPointerException, so bind never returns a partly filled binding. Every field is final and
 * set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.smaato.sdk.R;

import ru.zendetec.pinterest.downloader.screens.view.product.PremiumProductView;

public final class PremiumBinding implements ViewBinding {
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Filled from the view whose id is closeButton.
     */
    @NonNull
    public final AppCompatImageButton imageButton;

    @NonNull
    public final PremiumProductView firstProductView;

    @NonNull
    public final PremiumProductView secondProductView;

    @NonNull
    public final PremiumProductView thirdProductView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Filled from the radioMonthly view.
     */
    @NonNull
    public final RadioButton firstRadioButton;

    /**
     * Filled from the radioOneTime view.
     */
    @NonNull
    public final RadioButton secondRadioButton;

    /**
     * Filled from planRadioGroup, the group that holds the two plan radio buttons' ids in the
     * layout.
     */
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Filled from plansScrollView.
     */
    @NonNull
    public final HorizontalScrollView scrollView;

    /**
     * Filled from the titleText view, not from a view with id firstText.
     */
    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    @NonNull
    public final AppCompatTextView fourthText;

    @NonNull
    public final AppCompatTextView fifthText;

    /**
     * Filled from subtitleText; secondText through fifthText come from the ids of the same names.
     */
    @NonNull
    public final AppCompatTextView sixthText;

    /**
     * The layout root itself, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The parameters take the order in which bind passes them, with the root first, so a new view
     * has to be added in the same position in both places.
     */
    public PremiumBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton button2,
            @NonNull ConstraintLayout layout,
            @NonNull AppCompatImageButton imageButton2,
            @NonNull PremiumProductView productView,
            @NonNull PremiumProductView productView2,
            @NonNull PremiumProductView productView3,
            @NonNull ProgressBar progressBar2,
            @NonNull RadioButton radioButton,
            @NonNull RadioButton radioButton2,
            @NonNull RadioGroup radioGroup2,
            @NonNull HorizontalScrollView scrollView2,
            @NonNull AppCompatTextView text,
            @NonNull AppCompatTextView text2,
            @NonNull AppCompatTextView text3,
            @NonNull AppCompatTextView text4,
            @NonNull AppCompatTextView text5,
            @NonNull AppCompatTextView text6
    ) {
        this.rootLayout = rootLayout;
        this.button = button2;
        this.contentLayout = layout;
        this.imageButton = imageButton2;
        this.firstProductView = productView;
        this.secondProductView = productView2;
        this.thirdProductView = productView3;
        this.progressBar = progressBar2;
        this.firstRadioButton = radioButton;
        this.secondRadioButton = radioButton2;
        this.radioGroup = radioGroup2;
        this.scrollView = scrollView2;
        this.firstText = text;
        this.secondText = text2;
        this.thirdText = text3;
        this.fourthText = text4;
        this.fifthText = text5;
        this.sixthText = text6;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is told not to attach, so parent only supplies layout parameters; addView
        // does the attaching, and with attachToParent true a null parent makes that call fail.
        View root = inflater.inflate(R.layout.fragment_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view; id then holds that view's id.
        int id;
        missingId: {
            id = R.id.button;
            MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            // The root is cast only after button and contentLayout have been found. A root of
            // another type therefore raises ClassCastException only when both exist; otherwise the
            // missing-view error comes first.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.closeButton;
            AppCompatImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
            if (imageButton2 == null) {
                break missingId;
            }
            id = R.id.productsLayout;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }
            id = R.id.firstProductView;
            PremiumProductView productView = ViewBindings.findChildViewById(rootView, id);
            if (productView == null) {
                break missingId;
            }
            id = R.id.secondProductView;
            PremiumProductView productView2 = ViewBindings.findChildViewById(rootView, id);
            if (productView2 == null) {
                break missingId;
            }
            id = R.id.thirdProductView;
            PremiumProductView productView3 = ViewBindings.findChildViewById(rootView, id);
            if (productView3 == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }
            // The two radio buttons are fetched monthly first, then one-time, which matches the
            // firstRadioButton and secondRadioButton fields.
            id = R.id.radioMonthly;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            id = R.id.radioOneTime;
            RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }
            id = R.id.planRadioGroup;
            RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup2 == null) {
                break missingId;
            }
            id = R.id.plansScrollView;
            HorizontalScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }
            // The titleText view goes into firstText, and subtitleText further down goes into
            // sixthText, so field order follows lookup order rather than id names.
            id = R.id.titleText;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.secondText;
            AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }
            id = R.id.thirdText;
            AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }
            id = R.id.fourthText;
            AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }
            id = R.id.fifthText;
            AppCompatTextView text5 = ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            AppCompatTextView text6 = ViewBindings.findChildViewById(rootView, id);
            if (text6 == null) {
                break missingId;
            }
            return new PremiumBinding(
                    rootLayout,
                    button2,
                    layout,
                    imageButton2,
                    productView,
                    productView2,
                    productView3,
                    progressBar2,
                    radioButton,
                    radioButton2,
                    radioGroup2,
                    scrollView2,
                    text,
                    text2,
                    text3,
                    text4,
                    text5,
                    text6
            );
        }
        // getResourceName turns the numeric id into its full resource name, so with only
        // progressBar absent the message ends in that id's package, type and entry name. Unlike
        // the other bindings, this throws directly instead of going through a helper.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
