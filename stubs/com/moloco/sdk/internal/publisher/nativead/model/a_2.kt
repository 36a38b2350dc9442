// Stand-in for the Moloco SDK's native ad data asset (not served).
package com.moloco.sdk.internal.publisher.nativead.model

class a_2(@JvmField val id: Int, @JvmField val value: String, @JvmField val required: Boolean) : e()
