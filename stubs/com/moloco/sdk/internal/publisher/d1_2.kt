// Stand-in for a Moloco SDK show listener (not served).
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.publisher.MolocoAd

interface d1_2 {
    fun onAdClicked(ad: MolocoAd)

    fun onAdHidden(ad: MolocoAd)

    fun onAdShowSuccess(ad: MolocoAd)
}
