// Stand-in for the Moloco SDK's media stream completed status (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

class c : g()
