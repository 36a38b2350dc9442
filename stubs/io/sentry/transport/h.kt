// Stand-in for the Sentry SDK's transport gate (not served).
package io.sentry.transport

interface h {
    fun isConnected(): Boolean
}
