// Stand-in for the Moloco SDK's FullscreenWebviewActivity (not served): with no ads it is never opened,
// so its references stay empty.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen

import android.app.Activity
import java.lang.ref.WeakReference

class FullscreenWebviewActivity : Activity() {
    companion object {
        @JvmField val g = WeakReference<Any>(null)
        @JvmField val h = WeakReference<Activity>(null)
        @JvmField val i = WeakReference<Any>(null)
        @JvmField var j: FullscreenWebview? = null
    }
}
