// Stand-in for a Moloco VAST companion event (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

open class e
