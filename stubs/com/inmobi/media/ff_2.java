// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class ff_2 {
    public static Object a(ff_2 target, Throwable value) {
        return kotlin.Unit.INSTANCE;
    }
}
