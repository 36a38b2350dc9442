// Stand-in for a Moloco SDK metrics recorder (not served).
package com.moloco.sdk.acm.recorder

class c {
    val events = ArrayList<com.moloco.sdk.acm.e>()

    fun a(event: com.moloco.sdk.acm.e) {
        events.add(event)
    }
}
