// Stand-in for the Moloco SDK's media repository (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

class i
