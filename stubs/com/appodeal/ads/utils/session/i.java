// Stand-in for Appodeal's session manager: no session is counted without ads (i, not served).
package com.appodeal.ads.utils.session;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class i {
    public final AtomicBoolean f = new AtomicBoolean();
    public final Lazy<MutableStateFlow<Object>> i = LazyKt.lazyOf(StateFlowKt.MutableStateFlow(null));
}
