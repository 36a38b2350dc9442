// Stand-in for Compose runtime's CompositionErrorContextImpl (the app uses no Compose UI).
package androidx.compose.runtime.tooling;

import kotlin.Unit;

public class CompositionErrorContextImpl {
    public static Object a(CompositionErrorContextImpl context, Object value) {
        return Unit.INSTANCE;
    }
}
