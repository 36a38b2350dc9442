// Stand-in for Lottie's Mask, under the name the merged code calls it by (MaskShape, not served).
package content;

import animatable.IntegerValue;
import shared.AnimatableValue;

public class MaskShape {
    public AnimatableValue path;
    public IntegerValue opacity;
}
