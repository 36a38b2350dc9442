/*
 * Runnable that defers one of two static la_2 calls, passing the captured owner and ad meta info;
 * the index fixed at construction decides which call run makes.
 */
package app.callbacks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.la_2;

public final class AdMetaInfoTask implements Runnable {
    public final int index;
    public final AdMetaInfo info;
    public final la_2 owner;

    public AdMetaInfoTask(la_2 owner, AdMetaInfo adMetaInfo, int i) {
        this.index = i;
        this.owner = owner;
        this.info = adMetaInfo;
    }

    @Override
    public final void run() {
        // Index 0 calls la_2.b; every other value, negatives included, falls through to la_2.a.
        switch (this.index) {
            case 0:
                la_2.b(this.owner, this.info);
                return;
            default:
                la_2.a(this.owner, this.info);
                return;
        }
    }
}
