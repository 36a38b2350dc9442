// Stand-in for the Moloco SDK's native ad video asset (not served).
package com.moloco.sdk.internal.publisher.nativead.model

class d(@JvmField val id: Int, @JvmField val vastTag: String, @JvmField val required: Boolean) : e()
