// Stand-in for the Moloco SDK's template WebView (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import android.content.Context
import android.webkit.WebView

open class e(context: Context) : WebView(context)
