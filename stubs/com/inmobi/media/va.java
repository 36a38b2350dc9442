// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class va {
    public static Object a(va target, Ne value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(va target, Ff first, ci_2 value) {
        return kotlin.Unit.INSTANCE;
    }
}
