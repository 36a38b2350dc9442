/*
 * Kotlin Function1 that forwards its argument, with the captured handler, to one of two jh.a
 * overloads; the index decides which argument type the argument is cast to.
 */
package app.callbacks;

import com.inmobi.media.Wg;
import com.inmobi.media.eh_2;
import com.inmobi.media.jh;

import kotlin.jvm.functions.Function1;

public final class BillingResultHandler implements Function1 {
    public final int index;
    public final jh handler;

    public BillingResultHandler(jh handler, int i) {
        this.index = i;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 casts to Wg and any other index casts to eh_2, so an argument of the wrong type
        // throws ClassCastException.
        switch (this.index) {
            case 0:
                return jh.a(this.handler, (Wg) obj);
            default:
                return jh.a(this.handler, (eh_2) obj);
        }
    }
}
