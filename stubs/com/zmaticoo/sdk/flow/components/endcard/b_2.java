// Stand-in for a zMaticoo SDK end card component (not served): a, its click handler; with no ad it does nothing.
package com.zmaticoo.sdk.flow.components.endcard;

import android.view.View;

import com.zmaticoo.sdk.base.network.AdResponse;

public final class b_2 {
    public void a(AdResponse response, View view) {
    }
}
