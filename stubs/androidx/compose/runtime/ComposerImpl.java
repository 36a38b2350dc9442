// Stand-in for Compose runtime's ComposerImpl (the app uses no Compose UI): the movable-content step is a no-op.
package androidx.compose.runtime;

import kotlin.Unit;

public class ComposerImpl {
    public static Object a(ComposerImpl composer, MovableContentStateReference reference) {
        return Unit.INSTANCE;
    }
}
