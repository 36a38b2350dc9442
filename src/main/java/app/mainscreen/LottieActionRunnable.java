/*
 * Applies one boolean to a LottieAnimationView when posted to run, in one of two modes. The
 * constructor that built it picks the mode: mode 0 shows or hides the view, and mode 1 plays the
 * animation or stops and resets it.
 */
package app.mainscreen;

import com.airbnb.lottie.LottieAnimationView;

import app.mainscreen.MainFragment.SubtitleMediaHelper;

public final class LottieActionRunnable implements Runnable {
    public final LottieAnimationView animationView;
    public final boolean enabled;
    /**
     * Set to 0 by the (view, boolean) constructor and to 1 by the (boolean, view) constructor, so
     * the order of the arguments alone picks the behaviour.
     */
    public final int mode;

    public LottieActionRunnable(LottieAnimationView lottieAnimationView, boolean z) {
        this.mode = 0;
        this.animationView = lottieAnimationView;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        int i2 = 0;
        LottieAnimationView lottieAnimationView = this.animationView;
        boolean z = this.enabled;
        switch (i) {
            case 0:
                SubtitleMediaHelper subtitleMediaHelper = MainFragment.subtitleHelper;
                // true keeps 0, which is View.VISIBLE; false uses 8, which is View.GONE.
                if (!z) {
                    i2 = 8;
                }
                lottieAnimationView.setVisibility(i2);
                return;
            default:
                SubtitleMediaHelper subtitleMediaHelper2 = MainFragment.subtitleHelper;
                if (z) {
                    lottieAnimationView.playAnimation();
                    return;
                }
                // Cancelling, clearing and seeking to frame 0 leaves the animation stopped on its
                // first frame instead of frozen mid-play.
                lottieAnimationView.cancelAnimation();
                lottieAnimationView.clearAnimation();
                lottieAnimationView.setFrame(0);
                return;
        }
    }

    public LottieActionRunnable(boolean z, LottieAnimationView lottieAnimationView) {
        this.mode = 1;
        this.enabled = z;
        this.animationView = lottieAnimationView;
    }
}
