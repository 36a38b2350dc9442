// Stand-in for a Moloco SDK renderer error (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

class c
