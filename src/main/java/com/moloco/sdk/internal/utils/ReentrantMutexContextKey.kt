/*
 * A coroutine context key tied to one mutex; data-class equality makes keys built from the same
 * mutex equal.
 */
package com.moloco.sdk.internal.utils

import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.CoroutineContext

internal data class ReentrantMutexContextKey(
    val mutex: Mutex,
) : CoroutineContext.Key<CoroutineKeyElement>
