// Stand-in for the Appodeal SDK's initialisation callback and errors (com.appodeal.ads.initializing), which no registry serves.
package com.appodeal.ads.initializing

fun interface ApdInitializationCallback {
    fun onInitializationFinished(errors: List<ApdInitializationError>?)
}

sealed class ApdInitializationError(message: String) : Exception(message) {
    class Critical(val description: String) : ApdInitializationError(description)

    class NonCritical(val componentName: String, val description: String) : ApdInitializationError("$componentName: $description")

    sealed class InternalError(message: String) : ApdInitializationError(message) {
        class SdkConfigurationError : InternalError("SDK configuration error")
    }
}
