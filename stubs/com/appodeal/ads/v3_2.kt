// Stand-in for an Appodeal SDK request timeout setter (not served).
package com.appodeal.ads

class v3_2(val owner: Any, val kind: Int) : (Any) -> Unit {
    override fun invoke(config: Any) {
    }
}
