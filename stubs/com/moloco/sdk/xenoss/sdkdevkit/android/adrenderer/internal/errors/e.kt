// Stand-in for the when-mapping of Moloco's renderer error kinds (not served): banner kinds are 11-14,
// fullscreen kinds 6-9, the timeout 10, as the app's switches read them.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

object e {
    @JvmField
    val `$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$d` =
        intArrayOf(11, 12, 13, 14, 6, 7, 8, 9, 10)
}
