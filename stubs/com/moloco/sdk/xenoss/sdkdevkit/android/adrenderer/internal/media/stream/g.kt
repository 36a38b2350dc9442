// Stand-in for the Moloco SDK's media stream status (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

abstract class g
