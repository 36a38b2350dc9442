/*
 * Kotlin Function1 that casts its argument to InMobiNative and passes it, with the captured Hc
 * owner, to one of eight Hc methods chosen by the index.
 */
package app.callbacks;

import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Hc;

import kotlin.jvm.functions.Function1;

public final class NativeAdMapper implements Function1 {
    public final int index;
    public final Hc owner;

    public NativeAdMapper(Hc hc, int i) {
        this.index = i;
        this.owner = hc;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mapping: 0 to b, 1 to e, 2 to d, 3 to c, 4 to f, 5 to a, 6 to h, any other to g. Every
        // branch casts first, so a non-InMobiNative argument throws ClassCastException before any
        // Hc call.
        switch (this.index) {
            case 0:
                return Hc.b(this.owner, (InMobiNative) obj);
            case 1:
                return Hc.e(this.owner, (InMobiNative) obj);
            case 2:
                return Hc.d(this.owner, (InMobiNative) obj);
            case 3:
                return Hc.c(this.owner, (InMobiNative) obj);
            case 4:
                return Hc.f(this.owner, (InMobiNative) obj);
            case 5:
                return Hc.a(this.owner, (InMobiNative) obj);
            case 6:
                return Hc.h(this.owner, (InMobiNative) obj);
            default:
                return Hc.g(this.owner, (InMobiNative) obj);
        }
    }
}
