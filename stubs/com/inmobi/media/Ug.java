// Stand-in for the InMobi SDK's click helpers (not served): a to h, which ClickListenerAdapter kinds 3 to 10
// call. With no SDK here it does nothing.
package com.inmobi.media;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class Ug {
    public static void a(Function1 function, View view) {
    }

    public static void b(Function1 function, View view) {
    }

    public static void c(Function1 function, View view) {
    }

    public static void d(Function1 function, View view) {
    }

    public static void e(Function1 function, View view) {
    }

    public static void f(Function1 function, View view) {
    }

    public static void g(Function1 function, View view) {
    }

    public static void h(Function1 function, View view) {
    }
}
