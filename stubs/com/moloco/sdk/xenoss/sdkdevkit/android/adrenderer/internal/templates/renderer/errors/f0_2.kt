// Stand-in for a Moloco template renderer error (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors

class f0_2
