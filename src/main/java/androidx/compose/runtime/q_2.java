/*
 * Adapts a stored Function1 into a Function2 of a node and a Unit, forwarding both to Updater.a
 * for kind 0 and to Updater.b for any other kind.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class q_2 implements Function2 {
    /** Selects which target {@link #invoke} calls. */
    public final int b;
    public final Function1 c;

    public q_2(Function1 function, int kind) {
        this.b = kind;
        this.c = function;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object node, Object unit) {
        switch (this.b) {
            case 0:
                return Updater.a(this.c, node, (Unit) unit);
            default:
                return Updater.b(this.c, node, (Unit) unit);
        }
    }
}
