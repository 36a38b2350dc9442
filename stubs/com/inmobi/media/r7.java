// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class r7 {
    public static Object a(Df target, ci_2 value) {
        return kotlin.Unit.INSTANCE;
    }
}
