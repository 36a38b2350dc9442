// Stand-in for AppLovin's ImageViewUtils (not served): with no ad there is nothing for it to do.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.applovin.impl.sdk.k;

public class ImageViewUtils {
    public static void f(k sdk, Bitmap bitmap, ImageView view) {
    }
}
