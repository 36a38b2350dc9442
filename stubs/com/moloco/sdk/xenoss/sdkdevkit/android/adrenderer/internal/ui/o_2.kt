// Stand-in for the Moloco SDK's ad playback state (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

class o_2
