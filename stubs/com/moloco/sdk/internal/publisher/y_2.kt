// Stand-in for a Moloco ad load listener: no ads, so nothing is loaded (not served).
package com.moloco.sdk.internal.publisher

open class y_2 : c1_2 {
    fun c(ad: Any?, bid: Any?) {}

    fun a(callback: com.moloco.sdk.internal.v_2, value: com.moloco.sdk.internal.ortb.model.c1_2?) {}
}
