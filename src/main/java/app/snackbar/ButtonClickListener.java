/*
 * Click listener for snackbar buttons that dismisses the wrapped snackbar and then runs one of two
 * callbacks held by a MediaDownloadSource, chosen by kind.
 */
package app.snackbar;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.source.MediaDownloadSource;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final SnackbarWrapper owner;
    public final MediaDownloadSource callbacks;

    public ButtonClickListener(SnackbarWrapper snackbarWrapper, MediaDownloadSource mediaDownloadSource, int i) {
        this.kind = i;
        this.owner = snackbarWrapper;
        this.callbacks = mediaDownloadSource;
    }

    @Override
    public final void onClick(View view) {
        // The callback fields are cast to Function0 at click time, so a field holding any other
        // type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                // Unlike ActionClickListener, this listener requests dismissal before the callback
                // runs.
                this.owner.snackbar.dismiss();
                ((Function0) this.callbacks.firstCallback).invoke();
                break;
            default:
                this.owner.snackbar.dismiss();
                ((Function0) this.callbacks.secondCallback).invoke();
                break;
        }
    }
}
