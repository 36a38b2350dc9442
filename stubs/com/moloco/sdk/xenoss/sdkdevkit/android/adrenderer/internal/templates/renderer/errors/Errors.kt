// Stand-in for the Moloco SDK's renderer error types, which no registry serves: the types by name, and the generic one.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors

open class s_2(val name: String) {
    companion object {
        @JvmField val e: Lazy<Map<String, s_2>> = lazy { mapOf(r_2.f.name to r_2.f) }
    }
}

object r_2 {
    @JvmField val f = s_2("GENERIC")
}
