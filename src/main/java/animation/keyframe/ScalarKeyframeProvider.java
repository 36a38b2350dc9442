package animation.keyframe;

import app.ads3.AdapterBase;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.util.List;

/**
 * target must be a List when createAnimation runs. Each call returns a new FloatKeyframeAnimation.
 */
public final class ScalarKeyframeProvider extends AdapterBase {
    @Override
    public final FloatKeyframeAnimation createAnimation() {
        return new FloatKeyframeAnimation((List) this.target);
    }

    public ScalarKeyframeProvider(Object obj, int i) {
        super(obj, i);
    }
}
