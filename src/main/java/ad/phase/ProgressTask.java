/*
 * Either sets an ad element's visibility, for kinds 0 and 1, or drives one frame of a circular
 * countdown view. The countdown task reposts itself every 16 ms until the elapsed offset reaches
 * the duration, then tells the view's listener once. Time advances only while the view is shown or
 * is allowed to work while hidden. ShowHideTask passes kinds 0 and 1 as the runnable for its
 * visibility changes.
 */
package ad.phase;

import android.os.SystemClock;

import ads.element.AdElement;

import app.icons.Task;
import app.intent.MainThreadPoster;
import app.widget.AnimationListener;
import app.widget.AnimationState;
import app.ui.widgets.CircularProgressView;

public final class ProgressTask implements Task {
    public final int kind;
    public final Object target;

    public ProgressTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRun() {
        switch (this.kind) {
            case 0:
                ((AdElement) this.target).setVisible(false);
                return;
            case 1:
                ((AdElement) this.target).setVisible(true);
                return;
            default: {
                // Advances the countdown and reschedules itself until it has finished.
                CircularProgressView circularProgressView = (CircularProgressView) this.target;
                AnimationState animationState = circularProgressView.timing;
                // The view counts as active when it is on screen or when onlyVisibleWork is false,
                // which lets it run while hidden.
                boolean active = circularProgressView.isShown() || !circularProgressView.onlyVisibleWork;
                if (active) {
                    if (animationState.running) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long elapsed = elapsedRealtime - animationState.startTime;
                        // Adds the time since the last tick and caps it at the duration. Example:
                        // offset 4900, 200 ms elapsed and duration 5000 give 5000, not 5100.
                        animationState.offset = Math.min(animationState.duration, animationState.offset + elapsed);
                        animationState.startTime = elapsedRealtime;
                    }
                } else {
                    // While inactive, only startTime moves, so hidden time is never added to the
                    // offset once the view becomes active again.
                    animationState.startTime = SystemClock.elapsedRealtime();
                }
                long duration = animationState.duration;
                long offset = animationState.offset;
                if (active) {
                    // With duration 5000 and offset 1200, percent is 24 and secondsLeft is
                    // ceil(3.8), which is 4.
                    float percent = (((float) offset) * 100.0f) / ((float) duration);
                    int secondsLeft = (int) Math.ceil((duration - offset) / 1000.0d);
                    if (percent >= 0.0f || percent <= 100.0f) {
                        circularProgressView.percent = percent;
                    }
                    circularProgressView.value = secondsLeft;
                    // postInvalidate is used because it asks for a redraw without having to run on
                    // the UI thread.
                    circularProgressView.postInvalidate();
                }
                if (animationState.offset < animationState.duration) {
                    // Reposts itself as long as time remains. An inactive or non-running view
                    // keeps polling without advancing.
                    MainThreadPoster.postDelayed(this, 16L);
                    return;
                } else {
                    // The compareAndSet makes the listener fire at most once, even if the task
                    // runs again after finishing.
                    if (circularProgressView.finished.compareAndSet(false, true)) {
                        AnimationListener animationListener = circularProgressView.listener;
                        if (animationListener != null) {
                            animationListener.onAdReady();
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
        }
    }
}
