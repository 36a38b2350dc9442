// Stand-in for the AppMetrica SDK's activation step (not served): with no SDK there is nothing to start.
package io.appmetrica.analytics.impl;

public class P5 {
    public static void a(P5 target) {
    }
}
