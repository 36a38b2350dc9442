// Stand-in for TapTargetView (not served), under the name the app calls it: a full-window layer that draws nothing and goes away when touched.
package hint;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class HintTargetView extends View {
    public final HintTarget target;
    public final Object listener;

    public HintTargetView(Context context, ViewGroup parent, HintTarget target, Object listener) {
        super(context);
        this.target = target;
        this.listener = listener;
        setOnClickListener(v -> parent.removeView(this));
    }
}
