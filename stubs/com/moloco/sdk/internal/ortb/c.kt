// Stand-in for Moloco's bid response mapper c (not served): hands the decoded response on as it is.
package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.ortb.model.u_2

object c {
    @JvmStatic
    fun a(response: u_2): u_2 = response
}
