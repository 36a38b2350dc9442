/*
 * Fills JSON builders from a MAX waterfall, with mode choosing what gets written. Mode 0 writes
 * the waterfall's name, test name and latency into an object. It then builds the network_responses
 * array by running a second instance in mode 1 over the same waterfall. Mode 1 turns each network
 * response into a JSON object, gathers them in a list and puts the list into the array. Both modes
 * return Unit.
 */
package com.appodeal.ads.adapters.applovin_max.ext;

import androidx.compose.runtime.snapshots.i;

import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxNetworkResponseInfo;
import com.appodeal.ads.ext.JsonArrayBuilder;
import com.appodeal.ads.ext.JsonObjectBuilder;
import com.appodeal.ads.ext.JsonObjectBuilderKt;
import com.bumptech.glide.h;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import collections.ListBuilder;

public final class WaterfallInfoSerializer implements Function1 {
    // 0 fills the waterfall object, 1 fills the network responses array
    public final int mode;
    public final MaxAdWaterfallInfo waterfallInfo;

    public WaterfallInfoSerializer(MaxAdWaterfallInfo maxAdWaterfallInfo, int i) {
        this.mode = i;
        this.waterfallInfo = maxAdWaterfallInfo;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                MaxAdWaterfallInfo maxAdWaterfallInfo = this.waterfallInfo;
                JsonObjectBuilder jsonObject = (JsonObjectBuilder) obj;
                jsonObject.getClass();
                // Any throwable stops the filling and is swallowed, so the object keeps only the
                // keys added before it.
                try {
                    jsonObject.hasValue("waterfall_name", maxAdWaterfallInfo.getName());
                    jsonObject.hasValue("waterfall_test_name", maxAdWaterfallInfo.getTestName());
                    // Latency goes from milliseconds to whole seconds by integer division, so 1999
                    // ms gives 1.
                    jsonObject.hasValue("waterfall_latency", maxAdWaterfallInfo.getLatencyMillis() / 1000);
                    jsonObject.hasArray("network_responses", JsonObjectBuilderKt.jsonArray(new WaterfallInfoSerializer(maxAdWaterfallInfo, 1)));
                    break;
                } catch (Throwable unused) {
                    break;
                }
            default:
                JsonArrayBuilder jsonArray = (JsonArrayBuilder) obj;
                jsonArray.getClass();
                ListBuilder pooledList = h.m();
                Iterable<MaxNetworkResponseInfo> networkResponses = this.waterfallInfo.getNetworkResponses();
                // A null response list still puts the empty list into the array.
                if (networkResponses != null) {
                    for (MaxNetworkResponseInfo maxNetworkResponseInfo : networkResponses) {
                        pooledList.add(JsonObjectBuilderKt.jsonObject(new i(maxNetworkResponseInfo, 25)));
                    }
                }
                jsonArray.putValues(h.j(pooledList));
                break;
        }
        return Unit.INSTANCE;
    }
}
