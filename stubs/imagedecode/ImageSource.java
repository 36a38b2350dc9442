// Stand-in for Glide's ImageReader, under the name the merged code calls it by (ImageSource, not served).
package imagedecode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.bumptech.glide.load.ImageHeaderParser;
import java.io.IOException;

public interface ImageSource {
    boolean e() throws IOException;

    void f();

    int l() throws IOException;

    Bitmap p(BitmapFactory.Options options) throws IOException;

    ImageHeaderParser.ImageType v() throws IOException;
}
