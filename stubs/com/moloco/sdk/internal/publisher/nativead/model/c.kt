// Stand-in for the Moloco SDK's native ad title asset (not served).
package com.moloco.sdk.internal.publisher.nativead.model

class c(@JvmField val id: Int, @JvmField val text: String, @JvmField val required: Boolean) : e()
