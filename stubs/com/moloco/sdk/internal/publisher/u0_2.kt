// Stand-in for a Moloco SDK renderer listener (not served).
package com.moloco.sdk.internal.publisher

interface u0_2 : com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.j
