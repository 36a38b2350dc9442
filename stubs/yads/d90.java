// Stand-in for the Yandex ads SDK's click helper (not served): only a, which ClickListenerAdapter kind 2
// calls. No code in this tree builds kind 2 and the SDK's body is not known, so it is not done here.
package yads;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class d90 {
    public static void a(Function1 function, View view) {
        throw new UnsupportedOperationException("d90.a");
    }
}
