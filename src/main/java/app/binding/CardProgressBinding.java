/*
 * Binds the item_card_progress layout, a CardView holding a frame container, three image views, a
 * progress bar and a text label, into one holder of final fields. bind casts the root to CardView
 * first. It then looks up the six children in a fixed order and stops at the first one that is
 * missing. Both inflate overloads inflate with attachToRoot false and hand the result to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ironsource.adqualitysdk.sdk.R;

import app.dispatch2.MultiAdapter;

public final class CardProgressBinding implements ViewBinding {
    public final CardView card;
    public final FrameLayout container;
    public final AppCompatImageView image;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final ProgressBar progressBar;
    public final AppCompatTextView label;

    public CardProgressBinding(CardView card, FrameLayout container, AppCompatImageView image, AppCompatImageView secondImage, AppCompatImageView thirdImage, ProgressBar progressBar, AppCompatTextView label) {
        this.card = card;
        this.container = container;
        this.image = image;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.progressBar = progressBar;
        this.label = label;
    }

    @NonNull
    public static CardProgressBinding bind(@NonNull View rootView) {
        // The root cast happens before any lookup, so a root that is not a CardView fails with
        // ClassCastException rather than with the missing-view message.
        CardView cardView = (CardView) rootView;
        // id is reassigned before every lookup so the failure message names the first absent
        // child. With cardContainer, imageView and cardIcon present but cardBadge missing, the
        // message is built from R.id.cardBadge.
        int id = R.id.cardContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.cardContainer);
        if (frameLayout != null) {
            id = R.id.imageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (appCompatImageView != null) {
                id = R.id.cardIcon;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.cardIcon);
                if (appCompatImageView2 != null) {
                    id = R.id.cardBadge;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.cardBadge);
                    if (appCompatImageView3 != null) {
                        // The progress bar id is read from a different R class than the other ids
                        // in this method, so this lookup finds the bar only if that constant
                        // matches the id used in the layout.
                        id = com.smaato.sdk.R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, com.smaato.sdk.R.id.progressBar);
                        if (progressBar != null) {
                            id = R.id.cardLabel;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.cardLabel);
                            if (appCompatTextView != null) {
                                return new CardProgressBinding(cardView, frameLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, progressBar, appCompatTextView);
                            }
                        }
                    }
                }
            }
        }
        // The message is handed to MultiAdapter.throwNullPointer. The return null after it only
        // meets the compiler's need for a return on this path.
        MultiAdapter.throwNullPointer(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static CardProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root receive layout params
        // suited to that parent. When attaching is requested, it is done with addView.
        View view = inflater.inflate(R.layout.item_card_progress, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public final View getRoot() {
        // This binding has no separate root field, so the card field serves as the root.
        return card;
    }
}
