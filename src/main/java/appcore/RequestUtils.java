/*
 * Provides a shared empty DefaultRequestOptions and a test on an ImageRequest's precision. Ordinal
 * 0 yields false and 1 yields true. Ordinal 2 yields true only when the defined options have no
 * size resolver and the request's resolver is a ScreenSizedCacheFactory.
 */
package appcore;

import app.display.ScreenSizedCacheFactory;

import io.sentry.android.core.h0_2;

import coil.request.DefaultRequestOptions;
import coil.request.ImageRequest;

public abstract class RequestUtils {

    public static final DefaultRequestOptions emptyRequest = new DefaultRequestOptions();

    public static final boolean isRetryable(ImageRequest status) {
        switch (status.getPrecision().ordinal()) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                return status.getDefined().getSizeResolver() == null && status.getSizeResolver() instanceof ScreenSizedCacheFactory;
            default:
                h0_2.p();
        }
        return false;
    }

}
