/*
 * Builds the premium-info dialog: premium icon, title subtitle, message and a positive button
 * keeping its layout label, whose click runs a snapshots.i built from this dialog and 19. Every
 * dismissal, however triggered, calls nativeAd through DismissListener kind 1.
 */
package app.dialog;

import android.view.View;
import ru.zendetec.pinterest.downloader.R;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.binding.LottieButtonsBinding;

import kotlin.jvm.functions.Function0;

public final class NativeAdInfoDialog extends BaseAlertDialog2 {
    public final Function0 nativeAd;

    public NativeAdInfoDialog(Context context, Function0 nativeAd) {
        super(context);
        this.nativeAd = nativeAd;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        super.configure(builder);
        BaseAlertDialog2.setIconRes(this, R.drawable.ic_dialog_premium);
        String string = this.context.getString(R.string.dialog_premium_info_title);
        LottieButtonsBinding views = getBinding();
        views.subtitleText.setText(string);
        views.subtitleText.setVisibility(View.VISIBLE);
        setMessageRes(R.string.dialog_premium_info_message);
        // Text resource 0 leaves the button's current label unchanged.
        setPositiveButton(0, new androidx.compose.runtime.snapshots.i(this, 19));
        builder.setOnDismissListener(new DismissListener(this, 1));
    }
}
