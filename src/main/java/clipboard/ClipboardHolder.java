/*
 * Looks up the system clipboard service once from a Context and keeps it as a ClipboardManager; a
 * null service fails at getClass().
 */
package clipboard;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHolder {

    public final ClipboardManager clipboardManager;

    public ClipboardHolder(Context context) {
        Object service = context.getSystemService("clipboard");
        service.getClass();

        this.clipboardManager = (ClipboardManager) service;
    }
}
