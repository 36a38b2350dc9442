// Stand-in for the Moloco SDK's VAST static creative type (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

enum class n_2 { Image, JS }
