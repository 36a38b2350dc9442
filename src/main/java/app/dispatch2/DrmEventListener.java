/*
 * Adapts MediaDrm event callbacks to iw0.a, adding the session bound at construction in front of
 * the arguments. The drm, session id bytes, event type, extra value and data bytes are passed on
 * unchanged.
 */
package app.dispatch2;

import android.media.MediaDrm;

import yads.hm0;
import yads.iw0;
import yads.nc0;

// MediaDrm.OnEventListener -> iw0.a(session, drm, arg1..arg4)
public final class DrmEventListener
        implements MediaDrm.OnEventListener {

    public final iw0 owner;
    /**
     * Declared as hm0 while the constructor takes an nc0, so nc0 must be assignable to hm0.
     */
    public final hm0 session;

    public DrmEventListener(iw0 drmOwner,
            nc0 drmSession) {
        this.owner = drmOwner;
        this.session = drmSession;
    }

    @Override // android.media.MediaDrm.OnEventListener
    public final void onEvent(MediaDrm mediaDrm, byte[] bArr,
            int i, int i2, byte[] bArr2) {
        this.owner.a(this.session, mediaDrm, bArr, i, i2, bArr2);
    }
}
