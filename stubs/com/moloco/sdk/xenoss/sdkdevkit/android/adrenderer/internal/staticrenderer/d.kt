// Stand-in for the Moloco SDK's static web view (not served): it loads nothing and is never clicked.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

import android.content.Context
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.g0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class d(context: Context, tracker: Any?, playback: Any?, debug: Boolean, mask: Int) : g0_2() {
    val clickthroughEvent: Flow<Any?> = emptyFlow()
    val htmlCssFixer: Any? = null

    fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
    }
}
