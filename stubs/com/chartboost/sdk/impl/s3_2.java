// Stand-in for Chartboost's s3_2 (not served).
package com.chartboost.sdk.impl;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.ChartboostError;

public class s3_2 {
    public static void a(s3_2 target, String appId, String signature, StartCallback callback, ChartboostError error) {
    }
}
