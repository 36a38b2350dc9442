// Stand-in for the Bidon ads SDK's ad-event flow (not served): a, which ServiceProvider calls; no SDK, so null.
package org.zaldetra.sdk.adapter.impl;

public final class AdEventFlowImpl {
    public static Object a() {
        return null;
    }
}
