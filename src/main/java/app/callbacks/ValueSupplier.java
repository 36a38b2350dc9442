/*
 * Indexes 0 to 21 call no-argument static methods and return their results, while 22 and above
 * return fixed message strings, so one type can supply either a computed value or a log text. The
 * index is the only thing captured, so two instances with the same index behave alike.
 */
package app.callbacks;

import com.inmobi.media.h9;
import com.inmobi.media.j4;
import com.inmobi.media.n6_2;
import com.inmobi.media.o6;
import com.inmobi.media.ti_2;
import com.inmobi.media.v9_2;
import com.inmobi.media.vh_2;
import com.inmobi.media.w3_2;
import com.inmobi.media.x5_2;
import com.inmobi.media.yb_2;
import com.inmobi.media.za_2;
import com.inmobi.media.zc_2;

import kotlin.jvm.functions.Function0;

import logging.CallbackLog;

/* Supplies one of several values or messages, chosen by index. */
public final class ValueSupplier implements Function0 {
    public final int index;

    public ValueSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Some classes supply several cases: o6 covers indexes 3 to 8 and x5_2 covers 13 to 17. A
        // new case needs its own number, and callers must build instances with that number.
        switch (this.index) {
            case 0:
                return h9.a();
            case 1:
                return j4.a();
            case 2:
                return n6_2.a();
            case 3:
                return o6.a();
            case 4:
                return o6.c();
            case 5:
                return o6.e();
            case 6:
                return o6.b();
            case 7:
                return o6.d();
            case 8:
                return o6.f();
            case 9:
                return ti_2.a();
            case 10:
                return v9_2.b();
            case 11:
                return vh_2.a();
            case 12:
                return w3_2.b();
            case 13:
                return x5_2.B();
            case 14:
                return x5_2.c();
            case 15:
                return x5_2.a();
            case 16:
                return x5_2.A();
            case 17:
                return x5_2.b();
            case 18:
                return yb_2.a();
            case 19:
                return za_2.a();
            case 20:
                return zc_2.d();
            case 21:
                return zc_2.b();
            case 22: {
                int level = CallbackLog.level;
                return "Callback - can't parse privacy sheet";
            }
            // Indexes 23 to 28 each return a string literal, so every call returns the same
            // interned String instance.
            case 23:
                return "Callback - onClose";
            case 24:
                return "Callback - onLoaded";
            case 25:
                return "handleJsCommand not found";
            case 26:
                return "Can't open url because webView wasn't clicked";
            case 27:
                return "url is null or empty";
            case 28:
                return "mraid.resize is not supported";
            // Every index above 28, and any negative index, returns this message.
            default:
                return "data is null or empty";
        }
    }
}
