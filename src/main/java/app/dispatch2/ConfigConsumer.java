/*
 * Passes a result object, with a fixed session and config, to one of two static xa0 handlers
 * chosen by type.
 */
package app.dispatch2;

import yads.dc2;
import yads.lm0;
import yads.re_2;
import yads.te_2;
import yads.xa0;
import yads.xd1;

public final class ConfigConsumer implements xd1 {
    public final int type;
    public final re_2 session;
    public final dc2 config;

    /**
     * The lm0 argument is stored in a dc2 field, so lm0 must be assignable to dc2.
     */
    public ConfigConsumer(re_2 session, lm0 config, int type) {
        this.type = type;
        this.session = session;
        this.config = config;
    }

    public final void invoke(Object obj) {
        int type = this.type;
        // Type 0 routes to a; every other value routes to b.
        if (type == 0) {
            dc2 config = this.config;
            te_2 result = (te_2) obj;
            xa0.a(this.session, config, result);
        } else {
            dc2 config = this.config;
            te_2 result = (te_2) obj;
            xa0.b(this.session, config, result);
        }
    }
}
