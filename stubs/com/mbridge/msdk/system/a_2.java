// Stand-in for Mintegral's a_2 (not served).
package com.mbridge.msdk.system;

public class a_2 {
    public static void d(a_2 target, boolean value) {
    }
}
