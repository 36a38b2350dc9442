package animation.keyframe;

import keyframes.Keyframe;
import keyframes.SplitKeyframe;

import java.util.List;

/**
 * A position split into separate x and y animations.
 */
public final class SplitPathValue implements KeyframeValue {
    public final ScalarKeyframeProvider xValue;
    public final ScalarKeyframeProvider yValue;

    public SplitPathValue(ScalarKeyframeProvider xValue, ScalarKeyframeProvider yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override
    public final Keyframe createAnimation() {
        // Each call builds new x and y animations.
        return new SplitKeyframe(this.xValue.createAnimation(), this.yValue.createAnimation());
    }

    @Override
    public final List getKeyframes() {
        // Always throws; callers must use createAnimation.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // Static only when both axes are static.
        return this.xValue.isStatic() && this.yValue.isStatic();
    }

}
