// Stand-in for a Moloco SDK suspend block (not served): it runs the Function0 it was given.
package com.moloco.sdk.internal.scheduling

class b_2(private val block: Any?, continuation: Any?, kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        (block as Function0<*>).invoke()
    }
}
