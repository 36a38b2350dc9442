// Stand-in for a Moloco ad renderer error (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

class g
