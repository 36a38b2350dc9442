/*
 * Function1 over an l1_2 target. Selectors 0 and 1 cast the argument to W and pass it with the
 * target to h1_2.a or j1_2.a; any other selector casts it to a6 for l1_2.a.
 */
package app.callbacks;

import com.inmobi.media.W;
import com.inmobi.media.a6;
import com.inmobi.media.l1_2;

import kotlin.jvm.functions.Function1;

public final class DispatchingL1Function implements Function1 {
    public final l1_2 target;
    public final int selector;

    public DispatchingL1Function(l1_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        return switch (this.selector) {
            case 0 -> com.inmobi.media.h1_2.a(this.target, (W) value);
            case 1 -> com.inmobi.media.j1_2.a(this.target, (W) value);
            default -> l1_2.a(this.target, (a6) value);
        };
    }
}
