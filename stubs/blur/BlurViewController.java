// Stand-in for BlurView's PreDrawBlurController (eightbitlab.com.blurview, not served), under the name the app calls it: blurs nothing.
package blur;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import blurscript.ContextBlurAlgorithm;
import eightbitlab.com.blurview.BlurController;
import eightbitlab.com.blurview.BlurView;

public final class BlurViewController implements BlurController {
    public final BlurView blurView;
    public final ViewGroup rootView;
    public int overlayColor;
    public Drawable frameClearDrawable;
    public ContextBlurAlgorithm blurAlgorithm;
    public float blurRadius;
    public boolean blurAutoUpdate;
    public boolean hasFixedTransformationMatrix;

    public BlurViewController(BlurView blurView, ViewGroup rootView, int overlayColor) {
        this.blurView = blurView;
        this.rootView = rootView;
        this.overlayColor = overlayColor;
    }

    public void setBlurAutoUpdate(boolean enabled) {
        blurAutoUpdate = enabled;
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
    }

    /**
     * destroy only clears the auto-update flag, while BlurView's controller also removes its
     * pre-draw listener and destroys its blur algorithm.
     */
    @Override
    public void destroy() {
        blurAutoUpdate = false;
    }

    @Override
    public void z() {
        blurAutoUpdate = false;
    }
}
