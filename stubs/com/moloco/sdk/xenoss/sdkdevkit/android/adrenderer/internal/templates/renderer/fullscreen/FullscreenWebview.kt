// Stand-in for the Moloco SDK's fullscreen ad web view (not served): never shown, nothing to destroy.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen

interface FullscreenWebview {
    fun destroy(reason: Any?, byUser: Boolean)
}
