// Stand-in for the Moloco SDK's creative type (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

enum class m { VAST, MRAID, STATIC }
