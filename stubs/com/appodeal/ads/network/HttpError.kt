// Stand-in for the Appodeal SDK's network errors and network state, which no registry serves.
package com.appodeal.ads.network

import kotlinx.coroutines.flow.MutableStateFlow

sealed class HttpError : Throwable() {
    class ConnectionError : HttpError()
    class TimeoutError : HttpError()
    class RequestError : HttpError()
    class InternalError : HttpError()
    class ServerError : HttpError()
    class AdapterNotFound : HttpError()
    class AdTypeNotSupportedInAdapter : HttpError()
    class Canceled : HttpError()
    class IncorrectAdUnit : HttpError()
    class IncorrectCreative : HttpError()
    class InvalidAssets : HttpError()
    class NoFill : HttpError()
    class RequestVerificationFailed : HttpError()
    class SdkVersionNotSupported : HttpError()
    class ShowFailed : HttpError()
}

class NetworkState(private val connected: Boolean) {
    fun isConnected(): Boolean = connected

    companion object {
        @JvmField val Enabled = NetworkState(true)
    }
}

object NetworkStatus {
    @JvmField val networkStateFlow = MutableStateFlow(NetworkState(true))
}
