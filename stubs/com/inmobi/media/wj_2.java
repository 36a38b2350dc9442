// Stand-in for an InMobi SDK image renderer (not served): a, its click handler; with no ad it does nothing.
package com.inmobi.media;

import android.view.View;

import com.inmobi.media.ads.network.inmobiJson.model.Image;

public final class wj_2 {
    public static void a(wj_2 self, Image image, View view) {
    }
}
