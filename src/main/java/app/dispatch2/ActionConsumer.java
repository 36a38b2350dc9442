/*
 * Adapts the xd1 callback to one of five static xa0 handlers, chosen by the kind fixed at
 * construction. Each handler receives the stored re_2 target and the invoked argument cast to
 * te_2.
 */
package app.dispatch2;

import yads.re_2;
import yads.te_2;
import yads.xa0;
import yads.xd1;

// Action callbacks dispatched by `kind`.
public final class ActionConsumer implements xd1 {
    public final int  kind;
    public final re_2 target;

    public ActionConsumer(re_2 source, int i) {
        this.kind = i;
        this.target = source;
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 0 to 3 each have their own handler, with 2 going to xa0.e and 3 to xa0.c. Any
        // other value, negative or above 3, falls to xa0.d.
        switch (this.kind) {
            case 0:
                xa0.a(this.target, (te_2) obj);
                return;
            case 1:
                xa0.b(this.target, (te_2) obj);
                return;
            case 2:
                xa0.e(this.target, (te_2) obj);
                return;
            case 3:
                xa0.c(this.target, (te_2) obj);
                return;
            default:
                xa0.d(this.target, (te_2) obj);
                return;
        }
    }
}
