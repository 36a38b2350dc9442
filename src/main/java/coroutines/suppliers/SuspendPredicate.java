package coroutines.suppliers;

import kotlin.coroutines.Continuation;

/**
 * Takes a continuation; the shown implementation returns its Boolean directly.
 */
public interface SuspendPredicate {

    Object test(Object obj, Continuation continuation);
}
