// Stand-in for a Moloco flow block (b_2, not served): with no ad it emits nothing. Kind 29 is the help details model's start.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import guide.HelpType
import help.HelpViewModel

class b_2(val kind: Int, val owner: Any?, continuation: Any?) : suspend (Any?) -> Unit {
    constructor(owner: Any?, arg: Any?, continuation: Any?, kind: Int) : this(kind, owner, continuation)

    override suspend fun invoke(p1: Any?) {
        if (kind == 29) with(owner as HelpViewModel) {
            store.postValue(HelpType.values().toList())
            uiEvents.emit(args.ordinal)
        }
    }
}
