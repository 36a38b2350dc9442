/*
 * Builds the premium-feature dialog: a full-speed looping progress animation, a subtitle and
 * message, and a Get premium button whose click runs a snapshots.i built from this dialog and 18.
 */
package app.dialog;

import android.view.View;
import ru.zendetec.pinterest.downloader.R;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.binding.LottieButtonsBinding;

import kotlin.jvm.functions.Function0;

public final class ProgressDialog extends BaseAlertDialog2 {
    public final Function0 callback;

    public ProgressDialog(Context context, Function0 callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        super.configure(builder);
        // 14 & 2 is 2, so speed is 1.0; the animation repeats forever, reversing direction each
        // cycle.
        BaseAlertDialog2.playAnimation(this, R.raw.lottie_progress, 14);
        String string = this.context.getString(R.string.dialog_premium_feature_title);
        LottieButtonsBinding views = getBinding();
        views.subtitleText.setText(string);
        views.subtitleText.setVisibility(View.VISIBLE);
        setMessageRes(R.string.dialog_premium_feature_message);
        setPositiveButton(R.string.get_premium_button, new androidx.compose.runtime.snapshots.i(this, 18));
    }
}
