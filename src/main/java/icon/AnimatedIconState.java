/*
 * Holds the AnimatedVectorDrawableCompat cast from an ImageView's drawable, so the view must carry
 * that type, plus an end callback the caller registers on it.
 */
package icon;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/** The animated icon of a button: while running, the animation starts again each time it ends. */
public final class AnimatedIconState {
    public final AnimatedVectorDrawableCompat drawable;
    public boolean running;
    public final Animatable2Compat.AnimationCallback animationCallback = new Animatable2Compat.AnimationCallback() {
        @Override
        public void onAnimationEnd(Drawable d) {
            if (running) {
                drawable.start();
            } else {
                // Clearing running lets the current pass finish; this callback then removes
                // itself, so later ends are not heard.
                drawable.unregisterAnimationCallback(this);
            }
        }
    };

    public AnimatedIconState(ImageView button) {
        this.drawable = (AnimatedVectorDrawableCompat) button.getDrawable();
    }
}
