// Stand-in for a Moloco VAST renderer's ad state (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

interface x_2
