// Stand-in for AppMetrica's Zb (not served).
package io.appmetrica.analytics.impl;

public class Zb {
    public static void a(Zb target, boolean value) {
    }
}
