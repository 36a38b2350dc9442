/*
 * Acts as a one-argument Kotlin function that reports, as a Boolean, whether a config is of a
 * given class.
 */
package app.config;

import kotlin.jvm.functions.Function1;

public final class Predicate1 implements Function1 {
    public static final Predicate1 ListPredicate         = new Predicate1(0);
    public static final Predicate1 ConfigPredicate       = new Predicate1(1);
    public static final Predicate1 AnyPredicate          = new Predicate1(2);

    public final int type;

    public Predicate1(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object config) {
        // Type 0 matches BooleanFlagsConfig, type 1 matches IntConfig, and any other type matches
        // ListConfig. A null config yields false for every type.
        switch (this.type) {
            case 0:
                return config instanceof BooleanFlagsConfig;
            case 1:
                return config instanceof IntConfig;
            default:
                return config instanceof ListConfig;
        }
    }
}
