/*
 * Defers a call with one object argument and two longs as a Runnable, where the case number picks
 * the dispatcher or listener that receives them. Cases 0 to 3 and 6 through the default branch
 * cast the argument to String, while case 4 casts it to Boolean and case 5 to b3_2. Every branch
 * passes the argument, then d, then e, in that order.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.my.tracker.obfuscated.b3_2;
import com.my.tracker.obfuscated.i2_2;
import com.zmaticoo.sdk.video.exo.audio.v_2;
import com.zmaticoo.sdk.video.exo.video.w_2;

import yads.kg3;
import yads.uk_2;

public final class i implements Runnable {
    public final int b;
    public final Object f;
    public final Object c;
    public final long d;
    public final long e;

    /**
     * The target comes first and the argument second, with the case number between them and the
     * two longs; run uses f as the target and c as the argument.
     */
    public i(Object target, Object argument, int caseId, long first, long second) {
        this.b = caseId;
        this.f = target;
        this.c = argument;
        this.d = first;
        this.e = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                // A target of the wrong type or a non-String argument fails here with
                // ClassCastException, not when the runnable was built.
                AudioRendererEventListener.EventDispatcher.k((AudioRendererEventListener.EventDispatcher) this.f, (String) this.c, this.d, this.e);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) this.f, (String) this.c, this.d, this.e);
                return;
            case 2:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.j((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.f, (String) this.c, this.d, this.e);
                return;
            case 3:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.h((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) this.f, (String) this.c, this.d, this.e);
                return;
            case 4:
                i2_2.f((i2_2) this.f, (Boolean) this.c, this.d, this.e);
                return;
            case 5:
                i2_2.j((i2_2) this.f, (b3_2) this.c, this.d, this.e);
                return;
            case 6:
                ((kg3) this.f).b((String) this.c, this.d, this.e);
                return;
            case 7:
                ((uk_2) this.f).b((String) this.c, this.d, this.e);
                return;
            case 8:
                ((v_2) this.f).b((String) this.c, this.d, this.e);
                return;
            default:
                ((w_2) this.f).b((String) this.c, this.d, this.e);
                return;
        }
    }
}
