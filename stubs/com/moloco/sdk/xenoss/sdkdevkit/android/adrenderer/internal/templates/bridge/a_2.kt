// Stand-in for the Moloco SDK's viewability script callback (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge

import android.webkit.ValueCallback

class a_2(val owner: Any, val visible: Boolean) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
