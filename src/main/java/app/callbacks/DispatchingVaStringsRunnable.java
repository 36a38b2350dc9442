/*
 * Runnable that holds a va target and two strings. When run, it passes the target, first and
 * second, in that order, to one of six static va methods chosen by the selector.
 */
package app.callbacks;

import com.inmobi.media.va;

public final class DispatchingVaStringsRunnable implements Runnable {
    public final va target;
    public final String first;
    public final String second;
    public final int selector;

    /**
     * Both strings are stored as given, null included; the constructor checks neither of them.
     */
    public DispatchingVaStringsRunnable(va target, String first, String second, int selector) {
        this.selector = selector;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Mapping: 0 goes to va.b, 1 to va.d, 2 to va.f, 3 to va.e, 4 to va.a, and any other
        // value, such as 5 or -1, to va.c.
        switch (this.selector) {
            case 0: {
                String first = this.first;
                String second = this.second;
                va.b(this.target, first, second);
                break;
            }
            case 1: {
                String first = this.first;
                String second = this.second;
                va.d(this.target, first, second);
                break;
            }
            case 2: {
                String first = this.first;
                String second = this.second;
                va.f(this.target, first, second);
                break;
            }
            case 3: {
                String first = this.first;
                String second = this.second;
                va.e(this.target, first, second);
                break;
            }
            case 4: {
                String first = this.first;
                String second = this.second;
                va.a(this.target, first, second);
                break;
            }
            default: {
                String first = this.first;
                String second = this.second;
                va.c(this.target, first, second);
                break;
            }
        }
    }
}
