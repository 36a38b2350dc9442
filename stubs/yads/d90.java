// Stand-in for the Yandex ads SDK's click helper (not served): only a, which ClickListenerAdapter kind 2
// calls. With no SDK here it does nothing.
package yads;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class d90 {
    public static void a(Function1 function, View view) {
    }
}
