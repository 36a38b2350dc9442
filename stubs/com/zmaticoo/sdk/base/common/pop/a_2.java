// Stand-in for the zMaticoo SDK's popup (not served): a, its click handler; with no ad it does nothing.
package com.zmaticoo.sdk.base.common.pop;

import android.content.Context;
import android.view.View;

public final class a_2 {
    public void a(Context context, View view) {
    }
}
