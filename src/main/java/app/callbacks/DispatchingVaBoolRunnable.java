/*
 * Runnable that carries a va target, a boolean flag and a string. When run, it passes all three in
 * that order to va.b for selector 0, or to va.a for any other selector.
 */
package app.callbacks;

import com.inmobi.media.va;

public final class DispatchingVaBoolRunnable implements Runnable {
    public final va target;
    public final boolean flag;
    public final String text;
    public final int selector;

    public DispatchingVaBoolRunnable(va target, boolean flag, String text, int selector) {
        this.selector = selector;
        this.target = target;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                // All fields are final, so every run passes the values given to the constructor.
                boolean flag = this.flag;
                String text = this.text;
                va.b(this.target, flag, text);
                break;
            }
            default: {
                boolean flag = this.flag;
                String text = this.text;
                va.a(this.target, flag, text);
                break;
            }
        }
    }
}
