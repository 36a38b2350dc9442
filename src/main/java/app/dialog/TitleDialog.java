/*
 * Builds a dialog from caller data: the title in the header text, the given icon tinted with a
 * theme color, the subtitle as the main message, and one positive button keeping its label whose
 * click runs a snapshots.i built from this dialog and 20.
 */
package app.dialog;

import android.view.View;
import ru.zendetec.pinterest.downloader.R;
import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.app.AlertDialog;

import app.binding.LottieButtonsBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class TitleDialog extends BaseAlertDialog2 {
    public final int iconRes;
    public final String subtitle;
    public final String title;

    public TitleDialog(Context context, String title, int iconRes, String subtitle) {
        super(context);
        this.title = title;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        super.configure(builder);
        String title = this.title;
        LottieButtonsBinding views = getBinding();
        views.headerText.setText(title);
        views.headerText.setVisibility(View.VISIBLE);
        // The int returned by com.bumptech.glide.f.t for R.attr.colorIcon and the context becomes
        // a single-color tint below.
        int t = com.bumptech.glide.f.t(R.attr.colorIcon, this.context);
        LottieAnimationView lottieAnimationView = getBinding().animation;
        // Set here rather than through setIconRes so the tint can be applied to the same view.
        lottieAnimationView.setImageResource(this.iconRes);
        lottieAnimationView.setImageTintList(ColorStateList.valueOf(t));
        lottieAnimationView.setVisibility(View.VISIBLE);
        setMessage(this.subtitle);
        setPositiveButton(0, new androidx.compose.runtime.snapshots.i(this, 20));
    }
}
