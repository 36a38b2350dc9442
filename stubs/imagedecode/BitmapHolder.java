// Stand-in for Glide's BitmapResource, under the name the merged code calls it by (BitmapHolder, not served).
package imagedecode;

import android.graphics.Bitmap;
import engine.HeldResource;
import shared.BitmapStore;

public class BitmapHolder {
    public static HeldResource obtain(Bitmap bitmap, BitmapStore pool) {
        return bitmap == null ? null : () -> bitmap;
    }
}
