package textlayout;

import android.text.Layout;

/** A text layout as the session replay reads it (kind 14: a TextView's layout). */
public final class LayoutWrapper {
    public final Layout layout;
    public final int kind;

    public LayoutWrapper(Layout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }
}
