// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class Ed {
    public static Object a(Ed target) {
        return kotlin.Unit.INSTANCE;
    }
}
