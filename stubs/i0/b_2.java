// Stand-in for an ad SDK's drawable renderer (not served).
package i0;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface b_2 {
    void A(Bitmap bitmap, app.ads3.ImageResult result);

    float B();

    s0.a_2 b();

    float c();

    boolean n(float value);

    boolean o(float value);

    boolean draw(Canvas canvas);

    void destroy();

    boolean isEmpty();
}
