/*
 * Kind 0 measures against SystemClock.elapsedRealtime and the other kinds against wall-clock time,
 * so startTime must come from the matching clock.
 */
package app.timing

import android.os.SystemClock
import kotlin.jvm.functions.Function0
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** При kind 0 один раз сохраняет время, прошедшее с [startTime]; иначе возвращает строку с длительностью. */
class ElapsedTimeTask(
    private val target: Any,
    private val startTime: Long,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        if (kind == 0) {
            val target = target as TimingState
            // Later calls keep the first recorded duration.
            if (target.elapsedTime == null) {
                val t = (SystemClock.elapsedRealtime() - startTime).toDuration(DurationUnit.MILLISECONDS)
                target.elapsedTime = t
                return Unit
            }
            return Unit
        }
        // For target "load" and 250 ms since startTime, this returns "load took 250 ms".
        return "${target as String} took ${System.currentTimeMillis() - startTime} ms"
    }
}
