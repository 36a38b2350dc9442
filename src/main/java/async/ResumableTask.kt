/*
 * A continuation that accepts any result and also reports whether it is still active.
 */
package async

import kotlin.coroutines.Continuation

interface ResumableTask : Continuation<Any?> {
    val isActive: Boolean
}
