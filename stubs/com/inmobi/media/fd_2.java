// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class fd_2 {
    public static Object a(fd_2 target) {
        return kotlin.Unit.INSTANCE;
    }
}
