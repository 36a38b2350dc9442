// Stand-in for the Yandex ads SDK's mh0 (not served): its dialog-dismiss hook. No Yandex ad is shown here, so it does nothing.
package yads;

import android.content.DialogInterface;

public final class mh0 {
    public static void a(mh0 target, DialogInterface dialog) {
    }
}
