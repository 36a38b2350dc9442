// Stand-in for the Appodeal SDK's t4_2 (not served): the session-to-JSON block that e kind 1 hands to
// jsonObject. The SDK's keys are not known, so it adds none.
package com.appodeal.ads

import com.appodeal.ads.utils.session.b_2

class t4_2(val session: b_2, val kind: Int) : (Any?) -> Unit {
    override fun invoke(builder: Any?) = Unit
}
