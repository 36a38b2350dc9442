/*
 * Passes a result object, with a fixed session, count and flag, to a static xa0 handler chosen by
 * type.
 */
package app.dispatch2;

import yads.re_2;
import yads.te_2;
import yads.xa0;
import yads.xd1;

public final class FlagResultConsumer implements xd1 {
    public final int type;
    public final re_2 session;
    public final int count;
    public final boolean flag;

    /**
     * This constructor always sets type 0 and takes count before session, unlike the four-argument
     * constructor.
     */
    public FlagResultConsumer(int count, re_2 session, boolean flag) {
        this.type = 0;
        this.session = session;
        this.count = count;
        this.flag = flag;
    }

    /**
     * Lets the caller pick any type; with this constructor, flag comes before count.
     */
    public FlagResultConsumer(re_2 session, boolean flag, int count, int type) {
        this.type = type;
        this.session = session;
        this.flag = flag;
        this.count = count;
    }

    public final void invoke(Object obj) {
        // Type 0 and the default branch both call a, but with count and flag in opposite orders.
        // They therefore resolve to different overloads. Type 1 calls b.
        switch (this.type) {
            case 0: {
                boolean flag = this.flag;
                te_2 result = (te_2) obj;
                xa0.a(this.session, this.count, flag, result);
                return;
            }
            case 1: {
                int count = this.count;
                te_2 result = (te_2) obj;
                xa0.b(this.session, this.flag, count, result);
                return;
            }
            default: {
                int count = this.count;
                te_2 result = (te_2) obj;
                xa0.a(this.session, this.flag, count, result);
                return;
            }
        }
    }
}
