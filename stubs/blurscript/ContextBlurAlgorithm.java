// Stand-in for BlurView's RenderScriptBlur (eightbitlab.com.blurview, not served), under the name the app calls it: blurs nothing.
package blurscript;

import android.content.Context;

public final class ContextBlurAlgorithm {
    public final Context context;

    public ContextBlurAlgorithm(Context context) {
        this.context = context;
    }
}
