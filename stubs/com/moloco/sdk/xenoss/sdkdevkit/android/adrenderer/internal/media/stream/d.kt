// Stand-in for the Moloco SDK's media stream failure (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.h

class d(val error: h) : g()
