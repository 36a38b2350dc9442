// Stand-in for BidMachine's Vungle banner listener b_2 (not served).
package io.bidmachine.ads.networks.vungle;

import callbacks.BannerCallback;

public class b_2 {
    public final BannerCallback callback;

    public b_2(BannerCallback callback, int kind) {
        this.callback = callback;
    }
}
