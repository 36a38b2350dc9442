/*
 * Wraps one deferred call, made of a target object and a long, as a Runnable so it can be run
 * later on whatever thread executes it. In run, the case number picks which static or instance
 * method receives the target, cast to that method's expected type, together with the long. Any
 * value outside 0 to 7 falls to the default branch.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

import com.ironsource.Za;
import com.my.tracker.obfuscated.e0_2;
import com.my.tracker.obfuscated.w1;
import com.ogury.ad.internal.zi_2;
import com.zmaticoo.sdk.video.exo.audio.v_2;

import yads.uk_2;

public final class c implements Runnable {
    public final int b;
    public final Object d;
    public final long c;

    /**
     * Argument order differs from field order: target, value, then case. A target whose type does
     * not match its case fails with ClassCastException only when run executes, not here.
     */
    public c(Object target, long value, int caseId) {
        this.b = caseId;
        this.d = target;
        this.c = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) this.d, this.c);
                return;
            case 1:
                PreloadMediaSource.d((PreloadMediaSource) this.d, this.c);
                return;
            case 2:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.a((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.d, this.c);
                return;
            case 3:
                Za.p((Za) this.d, this.c);
                return;
            case 4:
                e0_2.k((e0_2) this.d, this.c);
                return;
            case 5:
                w1.c((w1) this.d, this.c);
                return;
            case 6:
                ((uk_2) this.d).a(this.c);
                return;
            case 7:
                ((v_2) this.d).a(this.c);
                return;
            default:
                zi_2.a((zi_2) this.d, this.c);
                return;
        }
    }
}
