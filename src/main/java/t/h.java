/*
 * One-method interface whose a takes a coroutine Continuation and returns an Object.
 */
package t;

import kotlin.coroutines.Continuation;

public interface h {

    Object a(Continuation completion);

}
