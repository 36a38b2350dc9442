/*
 * Drives the rate-app flow in RateAppDialogFragment by kind. Kind 0 moves to a second step: it
 * hides the subtitle and both buttons, relabels them with the rate subtitle, Rate now and Rate
 * later texts, points them at kinds 2 and 3, and shows them again. Kind 2 hides them, shows a
 * thanks text and posts a delayed task; kinds 1, 3 and any other dismiss at once. Kinds 1, 2 and
 * the default each store FALSE under KEY_IS_SHOW_RATE_APP_DIALOG_ENABLED in ConfigStore; kind 0
 * does not.
 */
package app.dialog;

import ru.zendetec.pinterest.downloader.R;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.ConstraintTextBinding;

import com.google.android.material.button.MaterialButton;

import config.ConfigStore;

import kotlin.collections.CollectionsKt;

public final class RateAppClickHandler implements View.OnClickListener {
    public final int kind;
    public final RateAppDialogFragment fragment;

    public RateAppClickHandler(RateAppDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Fetched on every click, although only kinds 1, 2 and the default write to it.
        ConfigStore services = ConfigStore.getInstance();
        RateAppDialogFragment rateAppDialogFragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    Object[] shown = new Object[3];
                    Object[] hidden = new Object[3];
                    ConstraintTextBinding binding = rateAppDialogFragment.getBinding();
                    hidden[0] = binding.subtitleText;
                    MaterialButton materialButton = binding.secondButton;
                    hidden[1] = materialButton;
                    MaterialButton materialButton2 = binding.firstButton;
                    hidden[2] = materialButton2;
                    // 4 is the value of View.INVISIBLE, so the views keep their space while being
                    // relabeled; the shown list below holds the same three views and is passed 0,
                    // the value of View.VISIBLE.
                    RateAppDialogFragment.setVisibilityAll(4, CollectionsKt.listOf(hidden));
                    TextView subtitleText = binding.subtitleText;
                    shown[0] = subtitleText;
                    shown[1] = materialButton;
                    shown[2] = materialButton2;
                    subtitleText.setText(rateAppDialogFragment.getString(R.string.rate_subtitle));
                    materialButton.setText(rateAppDialogFragment.getString(R.string.rate_now_button));
                    materialButton2.setText(rateAppDialogFragment.getString(R.string.rate_later_button));
                    // From here the second button leads to kind 2 and the first to kind 3,
                    // replacing whatever listeners they had before.
                    materialButton.setOnClickListener(new RateAppClickHandler(rateAppDialogFragment, 2));
                    materialButton2.setOnClickListener(new RateAppClickHandler(rateAppDialogFragment, 3));
                    RateAppDialogFragment.setVisibilityAll(0, CollectionsKt.listOf(shown));
                    return;
                }
            case 1:
                {
                    services.putValue(Boolean.FALSE, "KEY_IS_SHOW_RATE_APP_DIALOG_ENABLED");
                    rateAppDialogFragment.dismiss();
                    return;
                }
            case 2:
                {
                    Object[] hidden = new Object[3];
                    ConstraintTextBinding binding = rateAppDialogFragment.getBinding();
                    hidden[0] = binding.subtitleText;
                    hidden[1] = binding.secondButton;
                    hidden[2] = binding.firstButton;
                    RateAppDialogFragment.setVisibilityAll(4, CollectionsKt.listOf(hidden));
                    AppCompatTextView appCompatTextView = binding.titleText;
                    appCompatTextView.setText(rateAppDialogFragment.getString(R.string.rate_thanks_text));
                    appCompatTextView.setVisibility(View.VISIBLE);
                    services.putValue(Boolean.FALSE, "KEY_IS_SHOW_RATE_APP_DIALOG_ENABLED");
                    // The task, a ripple a_2 built from the fragment and 7, runs on the main
                    // thread 228 ms later, after the thanks text is already visible.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new androidx.compose.material.ripple.a_2(rateAppDialogFragment, 7), 228L);
                    return;
                }
            default:
                {
                    services.putValue(Boolean.FALSE, "KEY_IS_SHOW_RATE_APP_DIALOG_ENABLED");
                    rateAppDialogFragment.dismiss();
                    return;
                }
        }
    }
}
