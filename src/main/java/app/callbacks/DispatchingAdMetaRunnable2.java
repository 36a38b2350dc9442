/*
 * Runnable that holds an e2_2 target and an AdMetaInfo. When run, it passes both, target first, to
 * e2_2.a when the selector is 0 and to e2_2.b for every other value.
 */
package app.callbacks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.e2_2;

public final class DispatchingAdMetaRunnable2 implements Runnable {
    public final e2_2 target;
    public final AdMetaInfo info;
    public final int selector;

    public DispatchingAdMetaRunnable2(e2_2 target, AdMetaInfo adMetaInfo, int selector) {
        this.selector = selector;
        this.target = target;
        this.info = adMetaInfo;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                e2_2.a(this.target, this.info);
                break;
            }
            default: {
                e2_2.b(this.target, this.info);
                break;
            }
        }
    }
}
