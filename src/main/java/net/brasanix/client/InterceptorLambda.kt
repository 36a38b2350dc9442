package net.brasanix.client

import content.ContentPayload
import pipeline.PipelineContext

/**
 * Builds an interceptor that passes the pipeline's context and subject to [block] and proceeds
 * with the result when it is not null.
 *
 * @param isChecking Whether only [ContentPayload] subjects are handled, or every subject.
 */
internal fun InterceptorLambda(
    isChecking: Boolean = true,
    block: suspend (Any, Any) -> ContentPayload?
): suspend PipelineContext<Any, Any>.(Any) -> Unit = { subject ->
    if (isChecking) {
        // With checking on, subjects that are not ContentPayload pass through and block is never
        // called.
        if (subject is ContentPayload) {
            val newData = block(context, subject)
            // A null result leaves the subject unchanged.
            if (newData != null) proceedWith(newData)
        }
    }
    else {
        val newSubject = block(context, subject)
        if (newSubject != null) proceedWith(newSubject)
    }
}
