/*
 * Builds the lifetime-offer dialog: subtitle, offer icon and message, then two buttons wired to
 * ConfirmClickAction. The positive one (kind 0) runs onConfirm and dismisses; the negative one
 * (kind 1) only dismisses.
 */
package app.dialog;

import android.view.View;
import ru.zendetec.pinterest.downloader.R;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.binding.LottieButtonsBinding;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialog2 extends BaseAlertDialog2 {
    public final Function0 onConfirm;

    public ConfirmDialog2(Context context, Function0 onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        super.configure(builder);
        String string = this.context.getString(R.string.dialog_lifetime_offer_title);
        LottieButtonsBinding views = getBinding();
        // Set directly on the binding, since BaseAlertDialog2 offers no subtitle helper, and made
        // visible explicitly.
        views.subtitleText.setText(string);
        views.subtitleText.setVisibility(View.VISIBLE);
        BaseAlertDialog2.setIconRes(this, R.drawable.ic_dialog_offer);
        setMessageRes(R.string.dialog_lifetime_offer_message);
        // A real action rather than the no-op placeholder, so it replaces the default dismiss
        // listener from super.configure.
        setPositiveButton(ru.zendetec.pinterest.downloader.R.string.lifetime_sale_open, new ConfirmClickAction(this, 0));
        // Flags 0 keep both the given text and the given action.
        BaseAlertDialog2.setNegativeButton(this, ru.zendetec.pinterest.downloader.R.string.rate_later_button, new ConfirmClickAction(this, 1), 0);
    }
}
