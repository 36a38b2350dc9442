/*
 * Wraps a completion with an explicit context in a ContinuationImpl whose only step returns the
 * resumed value or rethrows its exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
internal class WrapperContinuation<T>(context: CoroutineContext, completion: Continuation<T>) :
    ContinuationImpl(completion as Continuation<Any?>, context) {
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
