/*
 * Two kotlin.time Durations, with equality and copy from the data class.
 */
package app.timing

import kotlin.time.Duration

data class RetentionTimeouts(val first: Duration, val second: Duration)
