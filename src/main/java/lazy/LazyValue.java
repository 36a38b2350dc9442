/*
 * A Lazy that runs its initializer under double-checked locking. The value field holds this as the
 * unset mark, so a null result still counts as set.
 */
package lazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyValue<T> implements Lazy<T> {

    private Function0<? extends T> initializer;
    private volatile Object value = this;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        Object v = value;
        if (v == this) {
            synchronized (this) {
                // Reread under the lock, because another thread may have stored the value
                // meanwhile.
                v = value;
                if (v == this) {
                    v = initializer.invoke();
                    value = v;
                    initializer = null;
                }
            }
        }
        return (T) v;
    }

    @Override
    public boolean isInitialized() {
        return value != this;
    }
}
