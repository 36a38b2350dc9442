package billing;

import java.util.List;

/** The viewability rules of an ad, each an ActionEntry. */
public final class ViewabilityConfig {
    public final List rules;
    public final int flags;

    public ViewabilityConfig(List rules, int flags) {
        this.rules = rules;
        this.flags = flags;
    }
}
