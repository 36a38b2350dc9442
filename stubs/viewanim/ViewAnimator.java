// Stand-in for an ad SDK's view animator ViewAnimator (not served).
package viewanim;

import android.view.View;
import gesture.Transition;

public interface ViewAnimator {
    void setUp(View view, Transition transition);

    void animate(View view, Transition transition, Runnable onStart, Runnable onEnd, boolean immediate);
}
