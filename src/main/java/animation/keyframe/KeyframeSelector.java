/*
 * Turns a stored keyframe list into one of three keyframe classes, choosing the class and its
 * second argument by an int type fixed at construction.
 */
package animation.keyframe;

import app.ads3.AdapterBase;
import keyframes.Keyframe;
import keyframes.ListKeyframe;
import keyframes.PlainKeyframe;
import keyframes.VariantKeyframe;

import java.util.List;

public final class KeyframeSelector extends AdapterBase {

    public final int type;

    /**
     * Hands the list and 10 to AdapterBase; createAnimation later reads the list back from target.
     */
    public KeyframeSelector(List keyframes, int type) {
        super(keyframes, 10);
        this.type = type;
    }

    @Override
    public final Keyframe createAnimation() {
        // Types 0 to 5 map to fixed choices, e.g. type 3 gives VariantKeyframe with 1; any other
        // value, negative ones included, gives ListKeyframe with 2. Each call builds a new object.
        switch (this.type) {
            case 0:
                return new ListKeyframe((List) this.target, 0);
            case 1:
                return new VariantKeyframe((List) this.target, 0);
            case 2:
                return new ListKeyframe((List) this.target, 1);
            case 3:
                return new VariantKeyframe((List) this.target, 1);
            case 4:
                return new VariantKeyframe((List) this.target, 2);
            case 5:
                return new PlainKeyframe((List) this.target);
            default:
                return new ListKeyframe((List) this.target, 2);
        }
    }
}
