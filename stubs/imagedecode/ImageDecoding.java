// Stand-in for Glide's ImageReader decoding, under the name the merged code calls it by (ImageDecoding, not served).
package imagedecode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.FileDescriptor;
import java.io.InputStream;

public class ImageDecoding {
    public static Bitmap decodeStream(InputStream stream, BitmapFactory.Options options, ImageSource source) {
        return BitmapFactory.decodeStream(stream, null, options);
    }

    public static Bitmap decodeDescriptor(FileDescriptor descriptor, BitmapFactory.Options options, ImageSource source) {
        return BitmapFactory.decodeFileDescriptor(descriptor, null, options);
    }
}
