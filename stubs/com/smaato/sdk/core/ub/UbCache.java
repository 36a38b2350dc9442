// Stand-in for the Smaato SDK's UbCache (not served): it holds no ad markup.
package com.smaato.sdk.core.ub;

public class UbCache {
    public static boolean b(UbId id, AdMarkup markup) {
        return false;
    }
}
