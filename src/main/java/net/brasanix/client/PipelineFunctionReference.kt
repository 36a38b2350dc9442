package net.brasanix.client

import pipeline.PipelineContext

/**
 * Bound reference to [PipelineContext.proceed] whose result is discarded.
 */
internal fun proceedReference(pipeline: PipelineContext<Any, Any>): suspend () -> Unit = pipeline::proceed
