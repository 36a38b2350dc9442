// Stand-in for the Bidon SDK's banner AdRendererImpl (not served): a and e, which ActionDispatcher calls; no SDK, so they do nothing.
package org.zaldetra.sdk.ads.banner.render;

import android.app.Activity;
import android.graphics.Point;

import kotlin.jvm.functions.Function0;

public final class AdRendererImpl {
    public static void a(AdRendererImpl renderer, Activity previous, Activity current) {
    }

    public static void e(AdRendererImpl renderer, Function0 onSize, Point size) {
    }

    public static void d(android.widget.FrameLayout container, android.view.View view) {
    }
}
