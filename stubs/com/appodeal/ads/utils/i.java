// Stand-in for Appodeal's show jobs i (not served).
package com.appodeal.ads.utils;

import com.appodeal.ads.modules.common.internal.adtype.AdType;
import java.util.EnumMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class i {
    public static final EnumMap<AdType, Object> a = new EnumMap<>(AdType.class);
    public static final CoroutineScope b = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
}
