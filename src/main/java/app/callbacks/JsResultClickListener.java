/*
 * Dialog click listener that passes a captured JsResult, the dialog and the button id to one of
 * three Kh handlers picked by index.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.Kh;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final JsResult jsResult;

    public JsResultClickListener(JsResult jsResult, int i) {
        this.index = i;
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Index 0 maps to Kh.b, 1 to Kh.c and any other value to Kh.a; the dialog and button id
        // are forwarded unchanged in all three.
        switch (this.index) {
            case 0:
                Kh.b(this.jsResult, dialogInterface, i);
                return;
            case 1:
                Kh.c(this.jsResult, dialogInterface, i);
                return;
            default:
                Kh.a(this.jsResult, dialogInterface, i);
                return;
        }
    }
}
