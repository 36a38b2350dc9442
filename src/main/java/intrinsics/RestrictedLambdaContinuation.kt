/*
 * Uses the same two-step state machine as LambdaContinuation, but is built on
 * RestrictedContinuationImpl, so no context is passed in. Label 0 calls the block with this object
 * as its continuation, and label 1 returns the value it resumes with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

@Suppress("UNCHECKED_CAST")
internal class RestrictedLambdaContinuation<R>(
    completion: Continuation<Any?>,
    private val receiver: R,
    private val block: suspend R.() -> Any?,
) : RestrictedContinuationImpl(completion) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                (block as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                // Any third resume falls to the else branch and throws.
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
