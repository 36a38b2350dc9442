// Stand-in for Smaato's animated VAST element controller under the name the merged code calls it by (not served).
package element;

import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public class AnimatedViewController {
    public boolean visible;
    public AnimationHelper animationHelper;
    private VastElementView view;

    public VastElementView getView() {
        return view;
    }
}
