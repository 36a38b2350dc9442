// Stand-in for the Moloco SDK's media config (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

class j(@JvmField val a: Long)
