// Stand-in for the Moloco SDK's MRAID sizes (not served): screen, max size, current and default position.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import android.graphics.Rect

class y_2(@JvmField val d: Rect, @JvmField val f: Rect, @JvmField val h: Rect, @JvmField val j_3: Rect)
