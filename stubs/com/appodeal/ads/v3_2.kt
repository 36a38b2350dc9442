// Stand-in for an Appodeal SDK internal callback: no SDK, so it does nothing (not served).
package com.appodeal.ads

class v3_2(val owner: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
