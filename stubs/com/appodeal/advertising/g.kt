// Stand-in for the Appodeal SDK's advertising-id holder (not served): keeps the app set id it is given.
package com.appodeal.advertising

import com.google.android.gms.appset.AppSetIdInfo

class g {
    var appSetId: AppSetIdInfo? = null

    fun a(info: AppSetIdInfo) {
        appSetId = info
    }
}
