/*
 * Wraps a completion in a RestrictedContinuationImpl whose only step returns the resumed value or
 * rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

@Suppress("UNCHECKED_CAST")
internal class RestrictedWrapperContinuation<T>(completion: Continuation<T>) :
    RestrictedContinuationImpl(completion as Continuation<Any?>) {
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
