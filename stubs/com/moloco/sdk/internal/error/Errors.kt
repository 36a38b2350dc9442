// Stand-in for the Moloco SDK's error reporter, which no registry serves.
package com.moloco.sdk.internal.error

class a_2(val mtid: String?)

interface b_2 {
    fun a(message: String, params: a_2)
}
