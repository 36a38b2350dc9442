// Stand-in for the Appodeal Firebase service: it waits for nothing, as there is no SDK (not served).
package com.appodeal.ads.services.firebase

class FirebaseService {
    fun launchAwaitingAsync(timeout: Long) {}
}
