// Stand-in for the Moloco SDK's VAST ad state (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

open class d
