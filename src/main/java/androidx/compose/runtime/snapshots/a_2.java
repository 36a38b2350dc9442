package androidx.compose.runtime.snapshots;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One-argument callbacks; kind 27 is the dialogs' NO_OP placeholder, which does nothing. */
public final class a_2 implements Function1<Object, Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 27) {
            throw new IllegalStateException("a_2 kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
