// Stand-in for a Moloco VAST model class (not served): none of its members is called.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

class c0_2
