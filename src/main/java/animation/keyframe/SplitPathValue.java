/*
 * Represents a path position as two independent scalar providers, one per axis, behind the
 * KeyframeValue contract. createAnimation builds a SplitDimensionPathKeyframeAnimation from a
 * fresh float animation for each axis.
 */
package animation.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;

import java.util.List;

public final class SplitPathValue implements KeyframeValue {
    public final ScalarKeyframeProvider xValue;
    public final ScalarKeyframeProvider yValue;

    public SplitPathValue(ScalarKeyframeProvider xValue, ScalarKeyframeProvider yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        return new SplitDimensionPathKeyframeAnimation(this.xValue.createAnimation(), this.yValue.createAnimation());
    }

    @Override
    public final List getKeyframes() {
        // No single keyframe list exists for two axes, so this always throws; use createAnimation
        // or isStatic instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // Static only when both axes are static; if x is not static, y is not queried.
        return this.xValue.isStatic() && this.yValue.isStatic();
    }

}
