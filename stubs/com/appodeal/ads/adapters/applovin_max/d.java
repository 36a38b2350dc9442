// Stand-in for Appodeal's AppLovin MAX initializer (not served): its list of pending init listeners, empty; never initialising or initialised.
package com.appodeal.ads.adapters.applovin_max;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class d {
    public final MutableStateFlow<Object> a = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final AtomicBoolean b = new AtomicBoolean(false);
    public final AtomicBoolean c = new AtomicBoolean(false);
}
