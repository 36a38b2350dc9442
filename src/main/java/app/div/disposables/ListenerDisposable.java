/*
 * A Disposable whose close passes the objects it stores to one of three static methods, chosen by
 * mode. The meaning of first and second depends on the mode. Mode 0 expects an
 * ExpressionResolverImpl and a String, mode 1 a VariableControllerImpl and a String, and any other
 * mode a List and a VariableControllerImpl.
 */
package app.div.disposables;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.expression.ExpressionResolverImpl;
import com.yandex.div.core.expression.variables.VariableControllerImpl;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lambdas.ListenerLambda;

public final class ListenerDisposable implements Disposable {
    public final int mode;
    public final Object first;
    public final Object second;
    /**
     * The listener is cast to Function0 in mode 0 and to Function1 otherwise, so it must implement
     * the interface its mode needs or close throws ClassCastException.
     */
    public final ListenerLambda listener;

    public ListenerDisposable(Object first, Object second, ListenerLambda listener, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.listener = listener;
    }

    @Override // com.yandex.div.core.Disposable
    public final void close() {
        switch (this.mode) {
            case 0:
                ExpressionResolverImpl.a((ExpressionResolverImpl) this.first, (String) this.second, (Function0) this.listener);
                return;
            case 1:
                VariableControllerImpl.b((VariableControllerImpl) this.first, (String) this.second, (Function1) this.listener);
                return;
            default:
                VariableControllerImpl.a((List) this.first, (VariableControllerImpl) this.second, (Function1) this.listener);
                return;
        }
    }
}
