// Stand-in for BlurView (eightbitlab.com.blurview), which no registry serves: a plain FrameLayout that blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public BlurController blurController = new BlurController() {
        @Override
        public void destroy() {
        }

        @Override
        public void z() {
        }
    };
    public int overlayColor;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
