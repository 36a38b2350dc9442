/*
 * Passes a result object, with a fixed session, source and entry, to one of two static xa0
 * handlers chosen by type.
 */
package app.dispatch2;

import yads.ia0;
import yads.re_2;
import yads.te_2;
import yads.xa0;
import yads.xd1;
import yads.yv0;

public final class EntryConsumer implements xd1 {
    public final int type;
    public final re_2 session;
    public final yv0 source;
    public final ia0 entry;

    public EntryConsumer(re_2 session, yv0 source, ia0 entry, int type) {
        this.type = type;
        this.session = session;
        this.source = source;
        this.entry = entry;
    }

    public final void invoke(Object obj) {
        int type = this.type;
        // Type 0 calls a and every other value calls b. Both receive the session, source, entry
        // and cast result in that order.
        if (type == 0) {
            ia0 entry = this.entry;
            te_2 result = (te_2) obj;
            xa0.a(this.session, this.source, entry, result);
        } else {
            ia0 entry = this.entry;
            te_2 result = (te_2) obj;
            xa0.b(this.session, this.source, entry, result);
        }
    }
}
