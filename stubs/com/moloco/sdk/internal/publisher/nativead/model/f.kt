// Stand-in for the Moloco SDK's native ad event tracker (not served).
package com.moloco.sdk.internal.publisher.nativead.model

class f(@JvmField val event: Int, @JvmField val method: Int, @JvmField val url: String?)
