// Stand-in for the Sentry SDK's connection status (not served).
package io.sentry

enum class r0_2 { CONNECTED, NOT_CONNECTED, NO_PERMISSION, UNKNOWN }
