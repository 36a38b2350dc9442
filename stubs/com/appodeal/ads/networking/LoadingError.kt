// Stand-in for the Appodeal SDK's ad loading errors, which no registry serves.
package com.appodeal.ads.networking

enum class LoadingError {
    NoFill, ConnectionError, InternalError, TimeoutError, RequestVerificationFailed, IncorrectAdunit,
    AdTypeNotSupportedInAdapter, ServerError, Canceled, RequestError, AdapterNotFound, IncorrectCreative, InvalidAssets,
    SdkVersionNotSupported, ShowFailed,
}
