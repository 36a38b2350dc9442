// Stand-in for Appodeal ServiceOptions: the Firebase service options (not served).
package com.appodeal.ads.modules.common.internal.service

sealed class ServiceOptions {
    class Firebase(
        val context: android.content.Context,
        val mode: InitializationMode,
        val userPersonalData: com.appodeal.ads.RestrictedData,
        val initializationTimeout: Long,
    ) : ServiceOptions()
}
