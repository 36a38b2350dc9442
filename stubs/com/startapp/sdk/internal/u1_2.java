// Stand-in for the Start.io SDK's error step (not served): with no SDK it has nothing to report.
package com.startapp.sdk.internal;

public class u1_2 {
    public Object a(Throwable error) {
        return kotlin.Unit.INSTANCE;
    }
}
