// Stand-in for the Smaato SDK's ImageAdContentView (not served): b, its click handler; with no ad it does nothing.
package com.smaato.sdk.core.mvvm.model.imagead;

import android.view.View;

public final class ImageAdContentView {
    public static void b(ImageAdContentView self, View.OnClickListener listener, View view) {
    }
}
