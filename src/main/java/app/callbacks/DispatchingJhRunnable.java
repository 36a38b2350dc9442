/*
 * Runnable that holds a jh target and a Function1. When run, it passes the function and then the
 * target to fh_2.a for selector 0, to jh.a for 1, or to jh.b for any other value.
 */
package app.callbacks;

import com.inmobi.media.fh_2;
import com.inmobi.media.jh;

import kotlin.jvm.functions.Function1;

public final class DispatchingJhRunnable implements Runnable {
    public final Function1 function;
    public final jh target;
    public final int selector;

    /**
     * The constructor takes selector, target, function, while every call receives the function
     * before the target.
     */
    public DispatchingJhRunnable(int selector, jh target, Function1 function) {
        this.selector = selector;
        this.function = function;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                fh_2.a(this.function, this.target);
                break;
            }
            case 1: {
                jh.a(this.function, this.target);
                break;
            }
            default: {
                jh.b(this.function, this.target);
                break;
            }
        }
    }
}
