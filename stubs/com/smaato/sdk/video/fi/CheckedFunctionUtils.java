// Stand-in for the Smaato SDK's CheckedFunctionUtils (not served): c, its identity function.
package com.smaato.sdk.video.fi;

public final class CheckedFunctionUtils {
    public static Object c(Object obj) {
        return obj;
    }
}
