// Stand-in for InMobi's Tg (not served).
package com.inmobi.media;

import android.content.Context;

public class Tg {
    public static void a(Context context, boolean value) {
    }
}
