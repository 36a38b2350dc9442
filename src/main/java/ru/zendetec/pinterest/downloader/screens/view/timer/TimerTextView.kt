/*
 * Shows a countdown driven by a lazily created TimerHelper. attachLifecycle registers that helper
 * as a lifecycle observer. startTimer stores the target time and schedules the countdown for the
 * remaining milliseconds, and stopTimer cancels it.
 */
package ru.zendetec.pinterest.downloader.screens.view.timer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import timerhelper.TimerHelper

class TimerTextView(
    context: Context,
    attrs: AttributeSet?
) :
    AppCompatTextView(context, attrs, 0),
    LifecycleObserver {

    companion object {
        const val FLAG_NONE = 0
    }

    private val timerHelper = lazy { TimerHelper(this, context) }
    private val helper: TimerHelper by timerHelper

    fun attachLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(helper)
    }

    fun startTimer(target: Long) {
        helper.targetTime = target
        // A target of 0 stores the value but schedules nothing. A target of now plus 5000 ms gives
        // a delay of about 5000.
        if (helper.targetTime != 0L) {
            val countdown = helper.countdown
            countdown.lastDelay = helper.targetTime - System.currentTimeMillis()
            countdown.schedule(countdown.lastDelay)
        }
    }

    fun stopTimer() {
        val countdown = helper.countdown
        // Nulling the field after cancelling leaves no timer reference. The ?. makes the call do
        // nothing when no timer is set.
        countdown.timer?.cancel()
        countdown.timer = null
    }

    fun setOnFinishListener(onFinish: (() -> Unit)?) {
        helper.onFinish = onFinish
    }
}
