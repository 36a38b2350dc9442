// Stand-in for the Moloco SDK's VAST creative resource (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

abstract class i0_2
