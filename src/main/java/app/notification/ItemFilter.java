/*
 * A stateless singleton Function1 for untyped item lists that answers with a boxed Boolean; null
 * gives FALSE because instanceof rejects it.
 */
package app.notification;

import kotlin.jvm.functions.Function1;

/**
 * Returns TRUE only for NotificationItem instances.
 */
public final class ItemFilter implements Function1 {

    public static final ItemFilter INSTANCE = new ItemFilter();

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof NotificationItem);
    }
}
