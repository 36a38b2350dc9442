/*
 * Forwards a result object, together with a fixed session and flag, to one of three static xa0
 * handlers chosen by type.
 */
package app.dispatch2;

import yads.re_2;
import yads.te_2;
import yads.xa0;
import yads.xd1;

public final class BooleanConsumer implements xd1 {
    public final int type;
    public final re_2 session;
    public final boolean flag;

    public BooleanConsumer(int type, re_2 session, boolean flag) {
        this.type = type;
        this.session = session;
        this.flag = flag;
    }

    /**
     * Type 0 calls b, type 1 calls a and any other type calls c. The argument is cast to te_2
     * first, so an object of another class throws ClassCastException.
     */
    public final void invoke(Object obj) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                boolean flag = this.flag;
                te_2 result = (te_2) obj;
                xa0.c(this.session, flag, result);
            } else {
                boolean flag = this.flag;
                te_2 result = (te_2) obj;
                xa0.a(this.session, flag, result);
            }
        } else {
            boolean flag = this.flag;
            te_2 result = (te_2) obj;
            xa0.b(this.session, flag, result);
        }
    }
}
