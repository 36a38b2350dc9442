// Stand-in for Firebase In-App Messaging InstallationIdResult (not served): an installation id and its token.
package com.google.firebase.inappmessaging.internal

import com.google.firebase.installations.InstallationTokenResult

class InstallationIdResult(val installationId: String, val installationTokenResult: InstallationTokenResult) {
    companion object {
        @JvmStatic
        fun create(installationId: String, installationTokenResult: InstallationTokenResult) =
            InstallationIdResult(installationId, installationTokenResult)
    }
}
