// Stand-in for a Moloco VAST model class (not served): the linear tracking events.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

enum class c0_2 {
    CloseLinear, Complete, CreativeView, FirstQuartile, Mute, Pause, Progress, Resume, Rewind, Skip, Start, ThirdQuartile, UnMute, Midpoint
}
