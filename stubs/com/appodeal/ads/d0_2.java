// Stand-in for Appodeal's purchase tracker (not served): an SDK with no network tracks nothing.
package com.appodeal.ads;

import android.content.Context;
import com.appodeal.ads.modules.common.internal.domain.ParsePriceUseCase;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class d0_2 {
    public static final d0_2 a = new d0_2();
    public static final Lazy<t3_2> d_3 = LazyKt.lazyOf(new t3_2());
    public static final Lazy<ParsePriceUseCase> l = LazyKt.lazyOf(new ParsePriceUseCase());

    public static void c(Context context, double price, String currency) {
    }
}
