// Stand-in for a Moloco SDK banner ad renderer (not served): its context, web view, watermark and built view.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout

class e(@JvmField val h: Context, @JvmField val j: WebView) {
    @JvmField var watermark: Any? = null
    @JvmField var adView: FrameLayout? = null
}
