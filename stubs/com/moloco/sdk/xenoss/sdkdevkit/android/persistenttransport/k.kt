// Stand-in for the Moloco SDK's persistent tracking transport (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

interface k {
    fun a(url: String)
}
