// Stand-in for the Appodeal SDK's ShowError (not served): why an ad could not be shown.
package com.appodeal.ads

sealed class ShowError {
    class SdkShowError(val message: String?) : ShowError()

    sealed class NetworkShowError : ShowError() {
        class ErrorOnCallback(val message: String?, val code: Int?) : NetworkShowError()

        object ErrorDuringShow : NetworkShowError()
    }
}
