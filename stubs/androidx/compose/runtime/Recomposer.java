// Stand-in for Compose runtime's Recomposer (the app uses no Compose UI): there is no composition to apply changes to.
package androidx.compose.runtime;

import androidx.collection.MutableScatterSet;
import kotlin.Unit;

public class Recomposer {
    public static Object b(MutableScatterSet<?> modified, ControlledComposition composition) {
        return Unit.INSTANCE;
    }
}
