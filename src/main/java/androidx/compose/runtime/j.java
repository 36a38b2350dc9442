/*
 * Binds one captured object to a Function1 so a single-argument callback can reach one of eleven
 * runtime helpers, chosen by the kind in b. Each case casts the stored object and the incoming
 * argument to the types its target takes, such as a Recomposer with a Throwable or a numeric
 * snapshot state with its boxed value. A mismatched kind and target make invoke throw
 * ClassCastException.
 */
package androidx.compose.runtime;

import androidx.collection.MutableScatterSet;

import kotlin.jvm.functions.Function1;

public final class j implements Function1 {
    /** Selects which target {@link #invoke} calls. */
    public final int b;
    public final Object c;

    public j(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.b) {
            case 0:
                return NestedContentMap.a((MovableContentStateReference) this.c, (NestedMovableContent) argument);
            case 1:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.f((MutableScatterSet) this.c, argument);
            case 2:
                return ComposerImpl.c(this.c, argument);
            case 3:
                return MovableContentState.a((MovableContentState) this.c, (MovableContentStateReference) argument);
            case 4:
                return Recomposer.a((ControlledComposition) this.c, argument);
            case 5:
                return Recomposer.g((Recomposer) this.c, (Throwable) argument);
            case 6:
                return SnapshotMutableDoubleStateImpl.a((SnapshotMutableDoubleStateImpl) this.c, (Double) argument);
            case 7:
                return SnapshotMutableFloatStateImpl.a((SnapshotMutableFloatStateImpl) this.c, (Float) argument);
            case 8:
                return SnapshotMutableIntStateImpl.a((SnapshotMutableIntStateImpl) this.c, (Integer) argument);
            case 9:
                return SnapshotMutableLongStateImpl.a((SnapshotMutableLongStateImpl) this.c, (Long) argument);
            // Kinds 0 to 9 are matched exactly. 10 or any other value, including negatives, falls
            // through to the generic state target with the argument left uncast.
            default:
                return SnapshotMutableStateImpl.a((SnapshotMutableStateImpl) this.c, argument);
        }
    }
}
