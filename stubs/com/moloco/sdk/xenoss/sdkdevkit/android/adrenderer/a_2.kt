// Stand-in for the Moloco SDK's ad watermark (not served): no ad, so no mark is drawn.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import android.view.View

class a_2 {
    fun a(view: View) {}
}
