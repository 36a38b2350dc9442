// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class A0 {
    public static Object b(A0 target) {
        return kotlin.Unit.INSTANCE;
    }
}
