/*
 * Drives a rewarded ad's progress bar from a countdown that ticks every 10 ms. Each tick converts
 * elapsed time into a progress value. When the countdown ends, it cancels the delegate's
 * progress-bar timer.
 */
package ads.rewarded;

import android.os.Build;
import android.os.CountDownTimer;

import com.smaato.sdk.rewarded.view.RewardedAdDelegate;

public final class ProgressCountDownTimer extends CountDownTimer {

    public final RewardedAdDelegate delegate;
    public final long durationMillis;

    public ProgressCountDownTimer(RewardedAdDelegate delegate, long millisInFuture, long durationMillis) {
        super(millisInFuture, 10L);
        this.delegate = delegate;
        this.durationMillis = durationMillis;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Elapsed milliseconds divided by 50 give the bar value: with durationMillis 5000 and 4000
        // ms left, progress is 1000 / 50 = 20.
        int progress = (int) ((durationMillis - millisUntilFinished) / 50.0F);

        // The animated setProgress overload exists only from API 24 (N). Older devices take the
        // plain call below, and a null bar is skipped on both paths.
        if (delegate.progressBar != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            delegate.progressBar.setProgress(progress, true);
            return;
        }
        if (delegate.progressBar != null) {
            delegate.progressBar.setProgress(progress);
        }
    }

    @Override
    public final void onFinish() {
        delegate.progressBarTimer.cancel();
    }
}
