// Stand-in for Lottie's ShapeKeyframeAnimation, under the name the merged code calls it by (ShapeAnimation, not served).
package animation;

import java.util.List;

public class ShapeAnimation {
    public final List<?> keyframes;

    public ShapeAnimation(List<?> keyframes) {
        this.keyframes = keyframes;
    }
}
