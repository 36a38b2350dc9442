// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class Q5 {
    public static Object a(Q5 target, org.json.JSONObject value) {
        return kotlin.Unit.INSTANCE;
    }

    public static boolean a(Q5 target, android.view.View view, android.view.MotionEvent event) {
        return false;
    }

    public static boolean b(Q5 target, android.view.View view, android.view.MotionEvent event) {
        return false;
    }

    public static boolean c(Q5 target, android.view.View view, android.view.MotionEvent event) {
        return false;
    }

    public static boolean d(Q5 target, android.view.View view, android.view.MotionEvent event) {
        return false;
    }
}
