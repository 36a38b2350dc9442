/*
 * Fills the shared alert layout as a yes/no question with a delete icon; Yes runs a snapshots.i
 * built from this dialog and 9.
 */
package app.dialog;

import ru.zendetec.pinterest.downloader.R;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import org.zaldetra.sdk.ads.banner.g;

public final class BannerInfoDialog extends BaseAlertDialog2 {
    public final g bannerInfo;

    public BannerInfoDialog(Context context, g bannerInfo) {
        super(context);
        this.bannerInfo = bannerInfo;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        super.configure(builder);
        BaseAlertDialog2.setIconRes(this, R.drawable.ic_dialog_delete);
        setMessageRes(R.string.dialog_download_again_message);
        setPositiveButton(R.string.yes_button, new androidx.compose.runtime.snapshots.i(this, 9));
        // Flags 2 turn the null action into the no-op placeholder, so no listener is set and No
        // keeps the dismiss listener from super.configure.
        BaseAlertDialog2.setNegativeButton(this, R.string.no_button, null, 2);
    }
}
