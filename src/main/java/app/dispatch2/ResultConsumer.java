/*
 * Forwards a result object, with a fixed session and callback, to one of four static xa0 handlers
 * chosen by type.
 */
package app.dispatch2;

import yads.ca0;
import yads.re_2;
import yads.te_2;
import yads.xa0;
import yads.xd1;

public final class ResultConsumer implements xd1 {
    public final int type;
    public final re_2 session;
    public final ca0 callback;

    public ResultConsumer(re_2 session, ca0 callback, int type) {
        this.type = type;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void invoke(Object obj) {
        // The mapping is 0 to b, 1 to a, 2 to d and any other value to c. Changing a type value
        // therefore changes which handler runs. Every branch casts the argument to te_2 first, so
        // an object of another class throws ClassCastException.
        switch (this.type) {
            case 0: {
                ca0 callback = this.callback;
                te_2 result = (te_2) obj;
                xa0.b(this.session, callback, result);
                return;
            }
            case 1: {
                ca0 callback = this.callback;
                te_2 result = (te_2) obj;
                xa0.a(this.session, callback, result);
                return;
            }
            case 2: {
                ca0 callback = this.callback;
                te_2 result = (te_2) obj;
                xa0.d(this.session, callback, result);
                return;
            }
            default: {
                ca0 callback = this.callback;
                te_2 result = (te_2) obj;
                xa0.c(this.session, callback, result);
                return;
            }
        }
    }
}
