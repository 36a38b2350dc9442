package appcore;

import app.display.ScreenSizedCacheFactory;

import enums.Ordinals;

import io.sentry.android.core.h0_2;

import request.ActivityHost;
import request.RequestDefaults;

public abstract class RequestUtils {

    public static final RequestDefaults emptyRequest = new RequestDefaults();

    /**
     * Mode ordinal 0 never retries and 1 always does. Ordinal 2 retries only with no explicit
     * value and a ScreenSizedCacheFactory resolver.
     */
    public static final boolean isRetryable(ActivityHost status) {
        switch (Ordinals.indexOf(status.mode)) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                return status.explicit.value == null && status.resolver instanceof ScreenSizedCacheFactory;
            default:
                h0_2.p();
        }
        return false;
    }

}
