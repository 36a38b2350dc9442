// Stand-in for the Moloco SDK's range-header setter (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import io.ktor.http.HeadersBuilder

class a_2(val size: Long, val owner: Any, val type: Int, val extra: String?) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        if (size > 0) headers.append("Range", "bytes=$size-")
        if (extra != null) headers.append("If-Range", extra)
    }
}
