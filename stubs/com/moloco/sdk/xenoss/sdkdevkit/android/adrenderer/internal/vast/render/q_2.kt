// Stand-in for the Moloco SDK's web view renderer (not served): a, the id of its web view.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

class q_2(@JvmField val a: Int)
