/*
 * A LoadReference whose cancel calls one of two static methods with no arguments:
 * SvgDivImageLoader.c in mode 0, and DivRequestExecutor$Companion$STUB$1.a in any other mode.
 */
package app.div.images;

import com.yandex.div.core.DivRequestExecutor$Companion$STUB$1;
import com.yandex.div.core.images.LoadReference;
import com.yandex.div.svg.SvgDivImageLoader;

public final class ImageLoadCancel implements LoadReference {
    public final int mode;

    public ImageLoadCancel(int i) {
        this.mode = i;
    }

    @Override // com.yandex.div.core.images.LoadReference
    public final void cancel() {
        switch (this.mode) {
            case 0:
                SvgDivImageLoader.c();
                return;
            default:
                DivRequestExecutor$Companion$STUB$1.a();
                return;
        }
    }
}
