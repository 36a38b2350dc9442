/*
 * Carries a slot, an offset and a length bound at construction. When invoked, it passes them with
 * the stored re_2 and the argument cast to te_2 to xa0.a for kind 0, or to xa0.b for any other
 * kind.
 */
package app.dispatch2;

import yads.re_2;
import yads.te_2;
import yads.xa0;
import yads.xd1;

// Forwards to one of two handlers (a/b), selected by `kind`.
public final class TimedConsumer implements xd1 {
    public final int  kind;
    public final long offset;
    public final long length;
    public final int  slot;
    public final re_2 target;

    /**
     * Here kind comes last, after slot, offset and length, whereas ActionConsumer takes it
     * directly after the target.
     */
    public TimedConsumer(re_2 source, int i, long j, long j2, int i2) {
        this.kind = i2;
        this.target = source;
        this.slot = i;
        this.offset = j;
        this.length = j2;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                xa0.a(this.target, this.slot, this.offset, this.length, (te_2) obj);
                return;
            default:
                xa0.b(this.target, this.slot, this.offset, this.length, (te_2) obj);
                return;
        }
    }
}
