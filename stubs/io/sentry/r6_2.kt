// Stand-in for the Sentry SDK's options (not served): no network connection is known.
package io.sentry

class r6_2 {
    fun interface StatusProvider {
        fun A(): r0_2
    }

    @JvmField
    var connectionStatusProvider: StatusProvider = StatusProvider { r0_2.UNKNOWN }
}
