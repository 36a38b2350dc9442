// Stand-in for Moloco auto-inline settings (not served).
package com.moloco.sdk.internal.ortb.model

class k(@JvmField val a: Boolean, @JvmField val b: String?, @JvmField val c: String?)
