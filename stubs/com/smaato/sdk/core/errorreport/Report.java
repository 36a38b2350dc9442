// Stand-in for the Smaato SDK's error Report (not served): a and b, which MultiAdapter calls; no SDK, so null and false.
package com.smaato.sdk.core.errorreport;

import com.smaato.sdk.core.remoteconfig.publisher.Param;

public final class Report {
    public static Object a(Param param) {
        return null;
    }

    public static boolean b(Param param) {
        return false;
    }
}
