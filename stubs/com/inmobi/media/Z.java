// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class Z {
    public static Object a(Z target, W value) {
        return kotlin.Unit.INSTANCE;
    }
}
