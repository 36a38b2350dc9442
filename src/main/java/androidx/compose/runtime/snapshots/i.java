package androidx.compose.runtime.snapshots;

import app.dialog.AdDialog;
import app.dialog.BannerInfoDialog;
import app.dialog.ConfirmDialog;
import app.dialog.DefaultDialog;
import app.dialog.ItemDialog;
import app.dialog.NativeAdDialog;
import app.dialog.ProgressDialog;
import app.dialog.TuDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The alert dialogs' positive-button actions; kind picks the dialog.
 */
public final class i implements Function1<Object, Unit> {
    public final int kind;
    public final Object dialog;

    public i(Object dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke(Object view) {
        switch (kind) {
            case 9: {
                BannerInfoDialog bannerInfoDialog = (BannerInfoDialog) dialog;
                bannerInfoDialog.bannerInfo.invoke();
                bannerInfoDialog.dismiss();
                return Unit.INSTANCE;
            }
            case 11: {
                // The delete-files question: yes runs its action, then closes.
                ItemDialog itemDialog = (ItemDialog) dialog;
                itemDialog.item.invoke();
                itemDialog.dismiss();
                return Unit.INSTANCE;
            }
            case 12: {
                // The delete-a-download question: yes runs its action, then closes.
                ConfirmDialog confirmDialog = (ConfirmDialog) dialog;
                confirmDialog.callback.invoke();
                confirmDialog.dismiss();
                return Unit.INSTANCE;
            }
            case 14:
                ((DefaultDialog) dialog).dismiss();
                return Unit.INSTANCE;
            case 21:
                // The viewer's text dialog (a caption or an error's text): OK only closes it.
                ((app.dialog.TextDialog) dialog).dismiss();
                return Unit.INSTANCE;
            case 15: {
                TuDialog tuDialog = (TuDialog) dialog;
                tuDialog.config.invoke();
                tuDialog.dismiss();
                return Unit.INSTANCE;
            }
            case 16: {
                // The background-download notifications dialog: allow runs its action, then closes.
                AdDialog adDialog = (AdDialog) dialog;
                adDialog.adConfig.invoke();
                adDialog.dismiss();
                return Unit.INSTANCE;
            }
            case 18: {
                // The premium-feature dialog: its callback (may be null) runs, then it closes.
                ProgressDialog progressDialog = (ProgressDialog) dialog;
                if (progressDialog.callback != null) {
                    progressDialog.callback.invoke();
                }
                progressDialog.dismiss();
                return Unit.INSTANCE;
            }
            case 22: {
                // A news row: its texts and button from the item; the button opens the item's link.
                render.ItemViewHolder holder = (render.ItemViewHolder) view;
                android.widget.TextView title = holder.rootView.findViewById(ru.zendetec.pinterest.downloader.R.id.titleText);
                android.widget.TextView comment = holder.rootView.findViewById(ru.zendetec.pinterest.downloader.R.id.subtitleText);
                android.widget.TextView button = holder.rootView.findViewById(ru.zendetec.pinterest.downloader.R.id.button);
                button.setOnClickListener(new app.ads.coroutines.ClickDispatcher(1, dialog, holder));
                holder.bind(payloads -> {
                    app.notification.NotificationItem item = (app.notification.NotificationItem) holder.getItem();
                    title.setText(item.getTitle());
                    title.setVisibility(item.getTitleVisible() ? 0 : 8);
                    comment.setText(item.getComment());
                    comment.setVisibility(item.getCommentVisible() ? 0 : 8);
                    button.setText(item.getButtonTitle());
                    button.setVisibility(item.getButtonVisible() ? 0 : 8);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            default: {
                // 17: the notification settings dialog runs its action, then closes.
                NativeAdDialog nativeAdDialog = (NativeAdDialog) dialog;
                nativeAdDialog.nativeAd.invoke();
                nativeAdDialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
