// Stand-in for the Moloco SDK's media load result (not served): a load that found nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

open class h
