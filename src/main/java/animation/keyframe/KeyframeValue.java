package animation.keyframe;

import keyframes.Keyframe;

import java.util.List;

public interface KeyframeValue {
    Keyframe createAnimation();

    /**
     * May throw; SplitPathValue does not support it.
     */
    List getKeyframes();

    boolean isStatic();
}
