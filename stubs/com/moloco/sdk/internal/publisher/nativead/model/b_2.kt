// Stand-in for the Moloco SDK's native ad image asset (not served).
package com.moloco.sdk.internal.publisher.nativead.model

class b_2(@JvmField val id: Int, @JvmField val url: String, @JvmField val required: Boolean) : e()
