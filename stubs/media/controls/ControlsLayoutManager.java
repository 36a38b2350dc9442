// Stand-in for BidMachine's shaded Media3 PlayerControlViewLayoutManager (not served).
package media.controls;

import android.animation.ValueAnimator;

public class ControlsLayoutManager {
    public final ValueAnimator overflowShowAnimation = new ValueAnimator();
    public final ValueAnimator overflowHideAnimation = new ValueAnimator();

    public void resetHideCallbacks() {
    }
}
