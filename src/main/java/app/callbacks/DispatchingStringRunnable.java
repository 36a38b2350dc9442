/*
 * Runnable that passes its va target and a stored string to va.b for selector 0, va.a for 1, or
 * va.c for any other value.
 */
package app.callbacks;

import com.inmobi.media.va;

public final class DispatchingStringRunnable implements Runnable {
    public final String text;
    public final va target;
    public final int selector;

    public DispatchingStringRunnable(va target, String text, int selector) {
        this.selector = selector;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                va.b(this.target, this.text);
                break;
            }
            case 1: {
                va.a(this.target, this.text);
                break;
            }
            // Selectors 2 and above, and all negatives, land on va.c.
            default: {
                va.c(this.target, this.text);
                break;
            }
        }
    }
}
