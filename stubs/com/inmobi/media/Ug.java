// Stand-in for the InMobi SDK's click helpers (not served): a to h, which ClickListenerAdapter kinds 3 to 10
// call. No code in this tree builds those kinds and the SDK's bodies are not known, so they are not done here.
package com.inmobi.media;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class Ug {
    public static void a(Function1 function, View view) {
        throw new UnsupportedOperationException("Ug.a");
    }

    public static void b(Function1 function, View view) {
        throw new UnsupportedOperationException("Ug.b");
    }

    public static void c(Function1 function, View view) {
        throw new UnsupportedOperationException("Ug.c");
    }

    public static void d(Function1 function, View view) {
        throw new UnsupportedOperationException("Ug.d");
    }

    public static void e(Function1 function, View view) {
        throw new UnsupportedOperationException("Ug.e");
    }

    public static void f(Function1 function, View view) {
        throw new UnsupportedOperationException("Ug.f");
    }

    public static void g(Function1 function, View view) {
        throw new UnsupportedOperationException("Ug.g");
    }

    public static void h(Function1 function, View view) {
        throw new UnsupportedOperationException("Ug.h");
    }
}
