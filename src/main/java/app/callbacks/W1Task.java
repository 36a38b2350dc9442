/*
 * Runnable that passes a captured W1 owner and AdMetaInfo to W1.b when the index is 0, or to W1.a
 * for any other index.
 */
package app.callbacks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.W1;

public final class W1Task implements Runnable {
    public final int index;
    public final AdMetaInfo info;
    public final W1 owner;

    /**
     * The owner and the info come before the index.
     */
    public W1Task(W1 w1, AdMetaInfo adMetaInfo, int i) {
        this.index = i;
        this.owner = w1;
        this.info = adMetaInfo;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                W1.b(this.owner, this.info);
                return;
            default:
                W1.a(this.owner, this.info);
                return;
        }
    }
}
