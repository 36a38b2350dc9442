/*
 * Restarts the countdown on every start from the time left until targetTime, and cancels it on
 * every stop. This way no timer keeps running while the owner is stopped.
 */
package timerhelper

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ads.timer.PeriodicCountdown
import app.config.ActionDispatcher
import ru.zendetec.pinterest.downloader.screens.view.timer.TimerTextView

/** Counts the view down to [targetTime] while its lifecycle is started; [onFinish] runs at the end. */
class TimerHelper(view: TimerTextView, context: Context) : DefaultLifecycleObserver {

    var targetTime: Long = 0L

    var onFinish: (() -> Unit)? = null

    val countdown = PeriodicCountdown(ActionDispatcher(23, view, context)) { onFinish?.invoke() }

    override fun onStart(owner: LifecycleOwner) {
        // Zero means no target is set. A target already in the past passes a negative remaining
        // time to schedule.
        if (targetTime != 0L) countdown.schedule(targetTime - System.currentTimeMillis())
    }

    override fun onStop(owner: LifecycleOwner) {
        countdown.timer?.cancel()
        // Clearing the reference lets the next onStart schedule a fresh timer.
        countdown.timer = null
    }
}
