// Stand-in for Unity's IronSource ads InitListener (not served).
package com.unity3d.ironsourceads

import com.ironsource.mediationsdk.logger.IronSourceError

interface InitListener {
    fun onInitSuccess()

    fun onInitFailed(error: IronSourceError)
}
