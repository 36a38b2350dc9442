// Stand-in for the Moloco SDK's DEC app icon (not served): its uri in b.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

class n0_2(@JvmField val a: Any?, @JvmField val b: String?, @JvmField val c: Any?)
