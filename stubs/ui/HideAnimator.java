// Stand-in for an ad SDK's hide animator (not served).
package ui;

import android.animation.Animator;
import android.view.View;

public final class HideAnimator {
    public boolean animating;
    public View view;
    public Object anchor;
    public Animator.AnimatorListener listener;
}
