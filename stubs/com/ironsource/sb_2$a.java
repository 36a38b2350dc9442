// Stand-in for IronSource's sb_2$a (not served).
package com.ironsource;

import android.content.Context;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public class sb_2$a {
    public static void c(LevelPlayInitRequest request, de_2 config, Context context, i5 init, LevelPlayInitListener listener) {
    }
}
