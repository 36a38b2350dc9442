/*
 * Frame-rendered listener that forwards each render event, with the codec handle fixed at
 * construction, to its owner. The owner is cast to ij_2 for kind 0 and to q23 for any other kind.
 */
package app.dispatch2;

import android.media.MediaCodec;

import yads.ij_2;
import yads.oi1;
import yads.pi1;
import yads.q23;

// MediaCodec.OnFrameRenderedListener wrappers (a/b), selected by `kind`.
public final class FrameRenderListener
        implements MediaCodec.OnFrameRenderedListener {
    public final oi1 codecHandle;
    public final int kind;
    /**
     * Typed as pi1, but kind must match the owner's concrete class or onFrameRendered throws
     * ClassCastException.
     */
    public final pi1 owner;

    public FrameRenderListener(pi1 frameOwner,
                               oi1 codecHandle, int i) {
        this.kind = i;
        this.owner = frameOwner;
        this.codecHandle = codecHandle;
    }

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(
            MediaCodec mediaCodec, long j, long j2) {
        // The two longs are passed on as MediaCodec supplies them: presentation time in
        // microseconds, then system render time in nanoseconds.
        switch (this.kind) {
            case 0:
                ((ij_2) this.owner).a(this.codecHandle, mediaCodec, j, j2);
                return;
            default:
                ((q23) this.owner).a(this.codecHandle, mediaCodec, j, j2);
                return;
        }
    }
}
