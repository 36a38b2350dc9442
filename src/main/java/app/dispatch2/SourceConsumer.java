/*
 * Passes a result object, with a fixed session and source, to one of two static xa0 handlers
 * chosen by type.
 */
package app.dispatch2;

import yads.re_2;
import yads.te_2;
import yads.tk1;
import yads.xa0;
import yads.xd1;

public final class SourceConsumer implements xd1 {
    public final int type;
    public final re_2 session;
    public final tk1 source;

    public SourceConsumer(re_2 session, tk1 source, int type) {
        this.type = type;
        this.session = session;
        this.source = source;
    }

    @Override
    public final void invoke(Object obj) {
        // Any nonzero type calls a; only type 0 calls b.
        if (this.type != 0) {
            tk1 source = this.source;
            te_2 result = (te_2) obj;
            xa0.a(this.session, source, result);
        } else {
            tk1 source = this.source;
            te_2 result = (te_2) obj;
            xa0.b(this.session, source, result);
        }
    }
}
