// Stand-in for BlurView's BlurAlgorithm (not served under this name): blurs a bitmap.
package view.blur;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float radius);

    void destroy();

    void reset();
}
