/*
 * Wraps a pending composable call as a Function2 that receives a Composer and a changed-flags
 * Integer. The constructors store captured objects plus an int, and invoke switches on b to cast
 * them back and forward them, with the composer, to one of six targets. The casts must match what
 * was stored, or invoke throws ClassCastException.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g implements Function2 {
    /** Selects which target {@link #invoke} calls. */
    public final int b;
    /**
     * First captured object; its expected type depends on b, for example a ProvidedValue for kind
     * 0 or an Object array for kind 4.
     */
    public final Object e;
    public final Object c;
    public final int d;

    public g(Object first, Object second, int changed, int kind) {
        this.b = kind;
        this.e = first;
        this.c = second;
        this.d = changed;
    }

    public g(Object[] args, int changed, ComposableLambdaNImpl lambda) {
        // Fixes kind 4, so on this path e always holds the argument array and c holds the lambda.
        this.b = 4;
        this.e = args;
        this.d = changed;
        this.c = lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.b) {
            case 0:
                Object value = this.e;
                Object content = this.c;
                return CompositionLocalKt.a((ProvidedValue) value, (Function2) content, this.d, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                Object values = this.e;
                Object valuesContent = this.c;
                return CompositionLocalKt.c((ProvidedValue[]) values, (Function2) valuesContent, this.d, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                Object context = this.e;
                Object contextContent = this.c;
                return CompositionLocalKt.b((CompositionLocalContext) context, (Function2) contextContent, this.d, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                Object lambda = this.e;
                Object param = this.c;
                return ComposableLambdaImpl.o((ComposableLambdaImpl) lambda, param, this.d, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                Object args = this.e;
                Object nLambda = this.c;
                // Here the captured int goes between the array and the lambda, unlike the other
                // cases.
                return ComposableLambdaNImpl.a((Object[]) args, this.d, (ComposableLambdaNImpl) nLambda, (Composer) composer, ((Integer) changed).intValue());
            default:
                ((Integer) changed).intValue();
                Object renderContent = this.c;
                ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.a_2) this.e).b((Composer) composer, this.d | 1, (Function2) renderContent);
                return Unit.INSTANCE;
        }
    }
}
