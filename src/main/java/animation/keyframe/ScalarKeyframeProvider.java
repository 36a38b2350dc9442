package animation.keyframe;

import app.ads3.AdapterBase;
import keyframes.ScalarKeyframe;

import java.util.List;

/**
 * target must be a List when createAnimation runs. Each call returns a new ScalarKeyframe.
 */
public final class ScalarKeyframeProvider extends AdapterBase {
    @Override
    public final ScalarKeyframe createAnimation() {
        return new ScalarKeyframe((List) this.target);
    }

    public ScalarKeyframeProvider(Object obj, int i) {
        super(obj, i);
    }
}
