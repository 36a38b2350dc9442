package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.binding.LottieButtonsBinding;

import kotlin.jvm.functions.Function0;

/**
 * Confirmation dialog whose positive button runs onConfirm; the negative button only dismisses.
 */
public final class ConfirmDialog2 extends BaseAlertDialog2 {
    public final Function0 onConfirm;

    public ConfirmDialog2(Context context, Function0 onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        super.configure(builder);
        String string = this.context.getString(2131951860);
        LottieButtonsBinding views = getBinding();
        views.subtitleText.setText(string);
        views.subtitleText.setVisibility(0);
        BaseAlertDialog2.setIconRes(this, 2131231368);
        setMessageRes(2131951859);
        setPositiveButton(ru.zendetec.pinterest.downloader.R.string.lifetime_sale_open, new ConfirmClickAction(this, 0));
        // Flags 0 keep both the given text and the given action.
        BaseAlertDialog2.setNegativeButton(this, ru.zendetec.pinterest.downloader.R.string.rate_later_button, new ConfirmClickAction(this, 1), 0);
    }
}
