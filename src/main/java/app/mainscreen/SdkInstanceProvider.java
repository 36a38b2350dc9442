/*
 * Provides a value each time it is invoked, with the index fixed at construction picking which
 * one. Index 0 builds a new WorkDownloadManager. Indexes 1 to 28, and any other value, return
 * whatever a static call on one of the imported classes returns.
 */
package app.mainscreen;

import com.inmobi.media.Co;
import com.inmobi.media.E0;
import com.inmobi.media.Eo;
import com.inmobi.media.He;
import com.inmobi.media.Ji;
import com.inmobi.media.K2;
import com.inmobi.media.K4;
import com.inmobi.media.Lc;
import com.inmobi.media.Og;
import com.inmobi.media.Oj;
import com.inmobi.media.P9;
import com.inmobi.media.Qi;
import com.inmobi.media.Vg;
import com.inmobi.media.Wj;
import com.inmobi.media.ci_2;

import kotlin.jvm.functions.Function0;

import app.mainscreen.MainFragment.SubtitleMediaHelper;
import app.download3.WorkDownloadManager;

public final class SdkInstanceProvider implements Function0 {
    /**
     * Chooses the branch in invoke; values outside 0 to 28, negative ones included, reach the
     * default branch.
     */
    public final int index;

    public SdkInstanceProvider(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                SubtitleMediaHelper subtitleMediaHelper = MainFragment.subtitleHelper;
                // A new instance comes back on every invoke, so a caller that wants one shared
                // manager has to keep the first result itself.
                return new WorkDownloadManager();
            case 1:
                // Nothing here is cached; each call goes straight to the static method again, so
                // repeated calls return whatever that method returns each time.
                return Co.a();
            case 2:
                return E0.a();
            case 3:
                return E0.b();
            case 4:
                return Eo.a();
            case 5:
                return He.a();
            case 6:
                return He.e();
            case 7:
                return He.d();
            case 8:
                return He.i();
            case 9:
                return He.b();
            case 10:
                return He.c();
            case 11:
                return He.f();
            case 12:
                return He.g();
            case 13:
                return He.h();
            case 14:
                return Ji.a();
            case 15:
                return K2.b();
            case 16:
                return K4.b();
            case 17:
                return Lc.a();
            case 18:
                return Og.a();
            case 19:
                return Og.f();
            case 20:
                return Oj.a();
            case 21:
                return P9.b();
            case 22:
                return Qi.a();
            case 23:
                return Qi.b();
            case 24:
                return Vg.c();
            case 25:
                return Wj.c();
            case 26:
                return ci_2.A();
            case 27:
                return ci_2.y();
            case 28:
                return ci_2.f();
            default:
                // Reached by index 29 and above and by any negative index.
                return com.inmobi.media.e.a();
        }
    }
}
