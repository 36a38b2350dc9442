// Stand-in for Smaato's element animation callback under the name the merged code calls it by (not served): with no ad view nothing animates.
package animation;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.utils.AnimationHelper;

public class AnimationState implements Consumer<Object> {
    public final AnimationHelper helper;
    public final int kind;
    public final java.util.concurrent.atomic.AtomicBoolean active = new java.util.concurrent.atomic.AtomicBoolean();

    public AnimationState() {
        this(null, 0);
    }

    public AnimationState(AnimationHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void accept(Object view) {
    }
}
