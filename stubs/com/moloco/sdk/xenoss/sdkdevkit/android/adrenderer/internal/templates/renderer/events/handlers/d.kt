// Stand-in for the Moloco SDK's template event handler (not served): [a] is its transport.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

class d(@JvmField val a: Any?)
