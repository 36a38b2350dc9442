/*
 * Binds one captured object to a Function2 and chooses by the kind in b among three callbacks. Two
 * of them take a Set and a Snapshot; the third takes an Integer key and an untyped value.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class o_2 implements Function2 {
    /** Selects which target {@link #invoke} calls. */
    public final int b;
    public final Object c;

    public o_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.b) {
            case 0:
                return Recomposer$recompositionRunner$2.b((Recomposer) this.c, (Set) first, (Snapshot) second);
            case 1:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.b((um.j) this.c, (Set) first, (Snapshot) second);
            default:
                // Any kind other than 0 or 1 ends here.
                return ComposerKt.a((RememberManager) this.c, (Integer) first, second);
        }
    }
}
