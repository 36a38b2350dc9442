// Stand-in for a Moloco VAST tracker (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

class k1
