// Stand-in for Lottie's AnimatableShapeValue, under the name the merged code calls it by (AnimatableValue, not served).
package shared;

import java.util.List;

public class AnimatableValue {
    public List<?> keyframes;
}
