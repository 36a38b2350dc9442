// Stand-in for Moloco inline settings (not served).
package com.moloco.sdk.internal.ortb.model

class i(@JvmField val a: Boolean, @JvmField val b: String?)
