// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class ce_2 {
    public static Object a(te_2 target, Short value) {
        return kotlin.Unit.INSTANCE;
    }
}
