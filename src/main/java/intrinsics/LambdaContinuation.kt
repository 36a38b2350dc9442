/*
 * Runs a suspend lambda with a receiver as a small state machine. The first resume calls the block
 * with this object as its continuation. If the block suspends, a later resume lands in label 1 and
 * passes the block's value out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
internal class LambdaContinuation<R>(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: suspend R.() -> Any?,
    private val receiver: R,
) : ContinuationImpl(completion, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A first resume that carries an exception throws here, before the block runs.
                result.getOrThrow()
                (block as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
