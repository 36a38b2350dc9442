package app.options;

import a1.e0_2;
import android.content.Context;

/**
 * A Key2 that turns an e0_2 resource into another for an output width and height, given a Context.
 */
public interface Transformation extends Key2 {
    e0_2 transform(Context context, e0_2 resource, int outWidth, int outHeight);
}
