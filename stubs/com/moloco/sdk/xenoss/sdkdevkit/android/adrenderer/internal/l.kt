// Stand-in for the Moloco SDK's VAST renderer (not served): no show listener without ads.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

class l {
    @JvmField var adShowListener: Any? = null
}
