// Stand-in for the InMobi SDK's jh (not served): b, its purchases-updated listener; no SDK, so nothing to record.
package com.inmobi.media;

import com.android.billingclient.api.BillingResult;
import java.util.List;

public final class jh {
    public static void b(BillingResult billingResult, List purchases) {
    }

    public static void a(jh target, kotlin.jvm.functions.Function1 callback, BillingResult billingResult, List purchases) {
    }

    public static void b(jh target, kotlin.jvm.functions.Function1 callback, BillingResult billingResult, List purchases) {
    }
}
