package com.moloco.sdk.internal.publisher

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

/** The billing result is OK. */
fun BillingResult.q(): Boolean = responseCode == BillingClient.BillingResponseCode.OK
