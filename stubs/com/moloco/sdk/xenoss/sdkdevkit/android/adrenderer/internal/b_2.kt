// Stand-in for a Moloco flow block (b_2, not served): with no ad it emits nothing. Kind 29 is the help details model's start.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import app.download.model.DownloadCopyLink
import app.download.model.DownloadShare
import config.ConfigStore
import help.HelpViewModel

class b_2(val kind: Int, val owner: Any?, continuation: Any?) : suspend (Any?) -> Unit {
    constructor(owner: Any?, arg: Any?, continuation: Any?, kind: Int) : this(kind, owner, continuation)

    override suspend fun invoke(p1: Any?) {
        if (kind == 29) with(owner as HelpViewModel) {
            // One page per HelpType, in its order; background download shows as the settings screen shows its switch.
            (store.liveData as androidx.lifecycle.MutableLiveData<Any?>).value = listOf(DownloadShare(settings.isPremiumAvailable() || (settings.target as ConfigStore).isPremium()), DownloadCopyLink.INSTANCE)
            uiEvents.emit(args.ordinal)
        }
    }
}
