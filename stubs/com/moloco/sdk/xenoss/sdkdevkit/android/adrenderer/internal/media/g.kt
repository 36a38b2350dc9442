// Stand-in for the Moloco SDK's media load result (not served): the loaded file.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import java.io.File

class g(@JvmField val a: File) : h()
