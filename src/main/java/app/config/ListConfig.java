/*
 * Carries a list of items on a base config built with the fixed code 11.
 */
package app.config;

import java.util.ArrayList;

public final class ListConfig extends io.sentry.config.a_2 {
    public final ArrayList items;

    public ListConfig(ArrayList items) {
        super(11);
        this.items = items;
    }
}
