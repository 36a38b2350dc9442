// Stand-in for an ad SDK's player progress view fader (not served).
package adplayerui;

import android.animation.Animator;
import android.view.View;

public final class FadeOutAnimator implements ProgressListener {
    public boolean animating;
    public boolean completed;
    public View view;
    public Object anchor;
    public Animator.AnimatorListener listener;

    @Override
    public void onProgress(float percent, int elapsedSeconds, int durationSeconds) {
    }

    public void complete() {
        completed = true;
    }
}
