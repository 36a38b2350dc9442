// Stand-in for a Moloco SDK no-op callback (not served).
package com.moloco.sdk.service_locator

class e(kind: Int) : () -> Unit {
    override fun invoke() {}
}
